package app.injection;

/** The app's menu resource ids (au.com.dortelio.R.menu) under the name these callers use. */
public abstract class MenuResources extends au.com.dortelio.R.menu {
}
