package invalidation;

/**
 * Stand-in for Room's invalidation-tracker constants (Room's internals are not public; the name is
 * the one TaskRunnable uses).
 */
public final class SessionConstants {
    public static final int VERSION = 1;

    private SessionConstants() {
    }
}
