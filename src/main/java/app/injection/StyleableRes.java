package app.injection;

/** The app's styleable resource ids (au.com.dortelio.R.styleable) under the name these callers use. */
public abstract class StyleableRes extends au.com.dortelio.R.styleable {
}
