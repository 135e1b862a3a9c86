package events;

/**
 * Stand-in for an event queued for the media player's listeners (media3's internal player code is not public; the name is the one TaskRunnable uses): its kind and value.
 */
public final class ListenerEvent {
    public final int kind;
    public final Object value;

    public ListenerEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
