package ts;

/**
 * Stand-in for the transport-stream extractor's track id generator (media3's TS extractor internals
 * are not public).
 */
public final class TrackIds {
    private int nextId;

    public int next() {
        return nextId++;
    }
}
