package app.injection;

/** The app's drawable resource ids (au.com.dortelio.R.drawable) under the name these callers use. */
public abstract class Drawables extends au.com.dortelio.R.drawable {
}
