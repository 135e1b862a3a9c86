package qk

/** Holds a view binding; ChartAnimationListener (type 0) redraws the parent of its view. */
interface ContentProviderHolder {
    val binding: Any?
}
