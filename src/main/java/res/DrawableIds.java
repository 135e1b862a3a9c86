package res;

/** The app's drawable resource ids (au.com.dortelio.R.drawable) under the name these callers use. */
public abstract class DrawableIds extends au.com.dortelio.R.drawable {
}
