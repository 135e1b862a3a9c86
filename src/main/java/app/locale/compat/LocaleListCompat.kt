package app.locale.compat

/** An ordered list of locales of a text style. */
class LocaleListCompat(val list: List<LocaleWrapper>)
