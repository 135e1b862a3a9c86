package app.injection;

/** Minified name of the app's layout resource ids (au.com.dortelio.R.layout), as IdRes does for ids. */
public abstract class r_2 extends au.com.dortelio.R.layout {
}
