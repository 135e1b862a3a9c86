/*
 * Converts a LocaleListCompat into a platform android.os.LocaleList by mapping each entry, in
 * order, to its java.util.Locale, and returns it as Any.
 */
package app.locale.compat

import android.os.LocaleList
import android.text.TextPaint
import java.util.Locale

internal object LocaleListHelper {
    fun setTextLocales(
        textPaint: TextPaint,
        localeList: LocaleListCompat
    ) {
        throw NullPointerException()
    }

    fun toPlatformLocaleList(localeList: LocaleListCompat): Any {
        val locales: Array<Locale> = localeList.list
            .map { it.javaLocale }
            .toTypedArray()
        // The platform constructor rejects a list that repeats a locale with
        // IllegalArgumentException.
        return LocaleList(*locales)
    }
}
