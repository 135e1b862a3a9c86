package playback;

/**
 * Stand-in for the media player's playback error (media3's internal player code is not public; the name is the one TaskRunnable uses).
 */
public final class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
