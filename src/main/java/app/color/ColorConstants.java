package app.color;

/** The lock ContextCompat's colour lookups share; the callers only read it. */
public final class ColorConstants {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static final Object INSTANCE = LOCK;

    private ColorConstants() {
    }
}
