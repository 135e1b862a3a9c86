package res;

/** The app's style resource ids (au.com.dortelio.R.style) under the name these callers use. */
public abstract class Styles extends au.com.dortelio.R.style {
}
