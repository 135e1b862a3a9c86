package ts;

/**
 * Stand-in for the transport-stream extractor's section reader (media3's TS extractor internals are
 * not public): the payload reader its sections go to.
 */
public final class SectionReader {
    public final Object payloadReader;

    public SectionReader(Object payloadReader) {
        this.payloadReader = payloadReader;
    }
}
