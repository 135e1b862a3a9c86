package app.injection;

/** Minified name of the app's id resource ids (au.com.dortelio.R.id), as IdRes does for ids. */
public abstract class p_2 extends au.com.dortelio.R.id {
}
