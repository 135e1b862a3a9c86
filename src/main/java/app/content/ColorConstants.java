package app.content;

/** The lock ContextCompat's colour lookups share; callers only read it. */
public final class ColorConstants {
    public static final Object lock = new Object();

    private ColorConstants() {
    }
}
