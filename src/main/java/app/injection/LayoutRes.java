package app.injection;

/** The app's layout resource ids (au.com.dortelio.R.layout) under the name these callers use. */
public abstract class LayoutRes extends au.com.dortelio.R.layout {
}
