package pool;

import java.util.ArrayList;

/**
 * Stand-in for Glide's grouped-linked-map entry (package-private in Glide): a key, its values and
 * its neighbours in the recency list.
 */
public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next = this;
    public LinkedEntry prev = this;

    public LinkedEntry(Object key) {
        this.key = key;
    }
}
