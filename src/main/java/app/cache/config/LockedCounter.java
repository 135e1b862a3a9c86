/*
 * Pairs an int count with a ReentrantLock; no method here acquires it.
 */
package app.cache.config;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock;
    public int count;

    public LockedCounter() {
        this.lock = new ReentrantLock();
    }
}
