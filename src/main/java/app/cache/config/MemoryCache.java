/*
 * Provides a size-bounded cache with two behaviours chosen by constructor. Mode 0 takes a caller's
 * maximum size, weighs each value by its own size and hands evicted values to the owner's cache.
 * Mode 1 has a capacity of 500, counts every entry as 1 and returns evicted keys to
 * PoolableResource's shared pool. trimMemory shrinks either kind.
 */
package app.cache.config;

import java.util.ArrayDeque;

import app.cache.CacheKey;
import app.cache.CacheValue;
import app.cache.CentreRepository;
import app.cache.util.SizedCache;
import app.content.ContentProviderHolder;
import app.pool.PoolableResource;

public final class MemoryCache extends SizedCache {
    public final int mode;
    /**
     * Set only by the mode 1 constructor; mode 0 reads it as the eviction listener, so it stays
     * null there unless assigned from outside.
     */
    public Object owner;

    public MemoryCache(final long maxSize) {
        super(maxSize);
        this.mode = 0;
    }

    public MemoryCache(final ContentProviderHolder owner) {
        super(500L);
        this.mode = 1;
        this.owner = owner;
    }

    @Override
    public final int sizeOf(final Object o) {
        switch (this.mode) {
            default: {
                return 1;
            }
            case 0: {
                final CacheValue cacheValue = (CacheValue) o;
                int size;
                if (cacheValue != null) {
                    size = cacheValue.getSize();
                }
                else {
                    // A null value still weighs 1 rather than 0.
                    size = 1;
                }
                return size;
            }
        }
    }

    @Override
    public final void entryRemoved(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final CacheKey cacheKey = (CacheKey) o;
                final CacheValue cacheValue = (CacheValue) o2;
                final GarnoToRepository listener = (GarnoToRepository) this.owner;
                // Both owner and value must be non-null; otherwise the eviction is dropped.
                if (listener != null && cacheValue != null) {
                    ((CentreRepository) listener).cache.put(cacheValue, true);
                }
                return;
            }
            default: {
                // Return the evicted resource to the shared pool
                final PoolableResource poolableResource = (PoolableResource) o;
                final ArrayDeque<PoolableResource> pool = PoolableResource.pool;
                // The pool is static and shared by every instance, so each offer locks on it.
                synchronized (pool) {
                    pool.offer(poolableResource);
                }
                return;
            }
        }
    }

    public final void trimMemory(final int level) {
        // Example with maxSize 1000: level 40 or more empties the cache, levels 20 to 39 or
        // exactly 15 trim it to 500, and any other level does nothing.
        if (level >= 40) {
            this.trimToSize(0L);
        }
        else if (level >= 20 || level == 15) {
            long maxSize;
            synchronized (this) {
                // maxSize is read under the instance lock so the value seen is one written under
                // that lock.
                maxSize = this.maxSize;
            }
            this.trimToSize(maxSize / 2L);
        }
    }
}
