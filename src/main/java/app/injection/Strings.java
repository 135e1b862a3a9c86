package app.injection;

/** The app's string resource ids (au.com.dortelio.R.string) under the name these callers use. */
public abstract class Strings extends au.com.dortelio.R.string {
}
