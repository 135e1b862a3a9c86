package sessions;

/**
 * Stand-in for a message the media player sends later (media3's internal player code is not public; the name is the one TaskRunnable uses): its queue, what it is, the message once
 * built and whether it was delivered.
 */
public final class DelayedMessage {
    public final MessageQueue queue;
    public final int what;
    public Object message;
    public boolean delivered;

    public DelayedMessage(MessageQueue queue, int what) {
        this.queue = queue;
        this.what = what;
    }
}
