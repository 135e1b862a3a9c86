package res;

/** The app's styleable resource ids (au.com.dortelio.R.styleable) under the name these callers use. */
public abstract class Styleable extends au.com.dortelio.R.styleable {
}
