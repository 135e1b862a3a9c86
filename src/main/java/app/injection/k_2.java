package app.injection;

/** Minified name of the app's array resource ids (au.com.dortelio.R.array), as IdRes does for ids. */
public abstract class k_2 extends au.com.dortelio.R.array {
}
