package res;

/** The app's id resource ids (au.com.dortelio.R.id) under the name these callers use. */
public abstract class ViewIds extends au.com.dortelio.R.id {
}
