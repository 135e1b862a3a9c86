package app.injection;

/** Minified name of the app's drawable resource ids (au.com.dortelio.R.drawable), as IdRes does for ids. */
public abstract class n_2 extends au.com.dortelio.R.drawable {
}
