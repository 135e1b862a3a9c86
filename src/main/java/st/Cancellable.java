package st;

import ot.CancelHandle;

/** A CancelHandle that cancels its work. */
public interface Cancellable extends CancelHandle {
    void cancel();
}
