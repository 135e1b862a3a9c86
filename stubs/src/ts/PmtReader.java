package ts;

/**
 * Stand-in for the transport-stream extractor's program map table reader (media3's TS extractor
 * internals are not public): the extractor and the packet id it reads.
 */
public final class PmtReader {
    public final TransportStreamExtractor extractor;
    public final int pid;

    public PmtReader(TransportStreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
