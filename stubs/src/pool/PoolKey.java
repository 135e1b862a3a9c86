package pool;

/**
 * Stand-in for Glide's poolable key (package-private in Glide): returned to its pool when no longer
 * needed.
 */
public interface PoolKey {
    void offer();
}
