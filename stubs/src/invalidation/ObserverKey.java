package invalidation;

/**
 * Stand-in for a Room invalidation observer (Room's internals are not public).
 */
public interface ObserverKey {
}
