package media;

/**
 * Stand-in for the media player's selected tracks (media3's internal player code is not public; the name is the one TaskRunnable uses).
 */
public final class TrackSelection {
}
