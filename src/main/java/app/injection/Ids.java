package app.injection;

/** The app's id resource ids (au.com.dortelio.R.id) under the name these callers use. */
public abstract class Ids extends au.com.dortelio.R.id {
}
