package invalidation;

import iteration.ObserverIterator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Room's registry of invalidation observers (Room's internals are not public): the
 * observers and their wrappers, iterated in registration order.
 */
public final class ObserverRegistry {
    public final Observers observers = new Observers();

    /** The observer map; its monitor guards changes. */
    public static final class Observers {
        private final Map<Object, Object> map = new LinkedHashMap<>();

        public void put(ObserverKey key, ObserverWrapper wrapper) {
            map.put(key, wrapper);
        }

        public ObserverIterator iterator() {
            return new ObserverIterator(map.entrySet().iterator());
        }
    }
}
