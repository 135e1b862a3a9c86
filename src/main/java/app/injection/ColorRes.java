package app.injection;

/** The app's color resource ids (au.com.dortelio.R.color) under the name these callers use. */
public abstract class ColorRes extends au.com.dortelio.R.color {
}
