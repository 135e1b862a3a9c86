package invalidation;

/**
 * Stand-in for a Room invalidation observer of a kind (Room's internals are not public): type 1
 * observers are not told about table changes from this path.
 */
public class ObserverTag implements ObserverKey {
    public final int type;

    public ObserverTag(int type) {
        this.type = type;
    }
}
