package app.injection;

/** The app's array resource ids (au.com.dortelio.R.array) under the name these callers use. */
public abstract class ArrayRes extends au.com.dortelio.R.array {
}
