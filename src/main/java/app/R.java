package app;

/** The app's resource ids (au.com.dortelio.R) under the name these callers use. */
public final class R {
    public static class color extends au.com.dortelio.R.color {}
    public static class drawable extends au.com.dortelio.R.drawable {}
    public static class id extends au.com.dortelio.R.id {}
    public static class layout extends au.com.dortelio.R.layout {}
    public static class menu extends au.com.dortelio.R.menu {}
    public static class string extends au.com.dortelio.R.string {}
}
