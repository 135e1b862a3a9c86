/*
 * Extends BaseHolder with a mutable long timestamp, forwarding the id to BaseHolder.
 */
package app.timing;

import app.core.BaseHolder;

public final class TimestampHolder extends BaseHolder {
    public long timestamp;

    public TimestampHolder(final int id) {
        super(id);
    }

}
