package app.locale.compat

import app.receiver.PlatformLocaleListUtils
import q2.LocaleListCompat
import r2.TextPaintCompat
import java.util.Locale

internal object LocaleListHelper {
    fun setTextLocales(
        textPaint: TextPaintCompat,
        localeList: LocaleListCompat
    ) {
        throw NullPointerException()
    }

    /**
     * Map keeps the compat list's order, so the platform list gets the same locale order; an empty
     * list gives an empty array.
     */
    fun toPlatformLocaleList(localeList: LocaleListCompat): Any {
        val locales: Array<Locale> = localeList.wrappers
            .map { it.platformLocale.javaLocale }
            .toTypedArray()
        return PlatformLocaleListUtils.wrapLocaleList(PlatformLocaleListUtils.toLocaleList(*locales))
    }
}
