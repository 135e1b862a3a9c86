package resources;

/** The app's string resource ids (au.com.dortelio.R.string) under the name these callers use. */
public abstract class AppStrings extends au.com.dortelio.R.string {
}
