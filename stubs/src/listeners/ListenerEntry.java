package listeners;

import java.util.function.BiConsumer;

/**
 * Stand-in for a registered state listener (the name is the one TaskRunnable uses): its key, the
 * last value it was told and what to call.
 */
public final class ListenerEntry {
    public final Object key;
    public Object lastValue;
    private final BiConsumer<Object, Object> callback;

    public ListenerEntry(Object key, BiConsumer<Object, Object> callback) {
        this.key = key;
        this.callback = callback;
    }

    public void dispatch(Object key, Object value) {
        callback.accept(key, value);
    }
}
