package callbacks;

/**
 * Stand-in for the media player's component listener (media3's internal player code is not public; the name is the one TaskRunnable uses): its owner.
 */
public final class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
