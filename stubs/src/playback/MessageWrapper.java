package playback;

/**
 * Stand-in for a message sent to the media player's renderers (media3's internal player code is not public; the name is the one TaskRunnable uses): what to deliver, and to which
 * target.
 */
public final class MessageWrapper {
    public final Runnable target;

    public MessageWrapper(Runnable target) {
        this.target = target;
    }
}
