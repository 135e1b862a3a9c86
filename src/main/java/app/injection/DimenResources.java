package app.injection;

/** The app's dimen resource ids (au.com.dortelio.R.dimen) under the name these callers use. */
public abstract class DimenResources extends au.com.dortelio.R.dimen {
}
