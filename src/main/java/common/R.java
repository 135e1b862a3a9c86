package common;

/** The app's resource ids (au.com.dortelio.R) under the name these callers use. */
public final class R {
    public static class string extends au.com.dortelio.R.string {}
}
