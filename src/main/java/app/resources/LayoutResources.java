package app.resources;

/** The app's layout resource ids (au.com.dortelio.R.layout) under the name these callers use. */
public abstract class LayoutResources extends au.com.dortelio.R.layout {
}
