package player;

/**
 * Stand-in for the media player's timeline constants (media3's internal player code is not public).
 */
public final class TimelineSnapshot {
    public static final int UNSET_VALUE = -1;

    private TimelineSnapshot() {
    }
}
