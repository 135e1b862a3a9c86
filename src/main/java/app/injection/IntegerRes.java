package app.injection;

/** The app's integer resource ids (au.com.dortelio.R.integer) under the name these callers use. */
public abstract class IntegerRes extends au.com.dortelio.R.integer {
}
