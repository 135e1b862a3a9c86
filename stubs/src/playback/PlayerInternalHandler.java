package playback;

/**
 * Stand-in for the media player's internal playback thread (media3's internal player code is not public; the name is the one TaskRunnable uses): delivers a message to its target.
 */
public final class PlayerInternalHandler {

    public static void deliverMessage(MessageWrapper message) throws PlaybackException {
        try {
            message.target.run();
        } catch (RuntimeException e) {
            throw new PlaybackException("Message delivery failed", e);
        }
    }
}
