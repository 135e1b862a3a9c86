package resources;

/** The app's resource ids (au.com.dortelio.R) under the name these callers use. */
public final class R {
    public static class array extends au.com.dortelio.R.array {}
    public static class color extends au.com.dortelio.R.color {}
    public static class drawable extends au.com.dortelio.R.drawable {}
    public static class font extends au.com.dortelio.R.font {}
    public static class id extends au.com.dortelio.R.id {}
    public static class layout extends au.com.dortelio.R.layout {}
    public static class mipmap extends au.com.dortelio.R.mipmap {}
    public static class string extends au.com.dortelio.R.string {}
}
