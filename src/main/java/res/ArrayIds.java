package res;

/** The app's array resource ids (au.com.dortelio.R.array) under the name these callers use. */
public abstract class ArrayIds extends au.com.dortelio.R.array {
}
