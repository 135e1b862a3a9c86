package app.injection;

/** The app's style resource ids (au.com.dortelio.R.style) under the name these callers use. */
public abstract class StyleResources extends au.com.dortelio.R.style {
}
