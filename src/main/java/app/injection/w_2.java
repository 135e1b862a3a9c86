package app.injection;

/** Minified name of the app's string resource ids (au.com.dortelio.R.string), as IdRes does for ids. */
public abstract class w_2 extends au.com.dortelio.R.string {
}
