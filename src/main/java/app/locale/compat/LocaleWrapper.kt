package app.locale.compat

import java.util.Locale

/** One locale of a text style, over the platform's java.util.Locale. */
class LocaleWrapper(val javaLocale: Locale) {
    fun toLanguageTag(): String = javaLocale.toLanguageTag()
}
