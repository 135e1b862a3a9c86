package media;

/**
 * Stand-in for the media player's timeline period (media3's internal player code is not public; the name is the one TaskRunnable uses): where the period starts in its window.
 */
public final class WindowPeriod {
    public long positionInFirstPeriodUs;
}
