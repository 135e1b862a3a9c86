package events;

/** Where a BroadcastWatcher's owner takes its events: each one is handed over as it comes. */
public interface EventSink {
    void onEvent(Object event);
}
