package invalidation;

/**
 * Stand-in for Room's invalidation tracker (Room's internals are not public): its observer
 * registry.
 */
public final class SessionOwner {
    public final ObserverRegistry registry = new ObserverRegistry();
}
