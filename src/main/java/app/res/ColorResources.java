package app.res;

/** The app's color resource ids (au.com.dortelio.R.color) under the name these callers use. */
public abstract class ColorResources extends au.com.dortelio.R.color {
}
