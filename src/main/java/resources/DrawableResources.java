package resources;

/** The app's drawable resource ids (au.com.dortelio.R.drawable) under the name these callers use. */
public abstract class DrawableResources extends au.com.dortelio.R.drawable {
}
