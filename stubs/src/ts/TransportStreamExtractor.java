package ts;

import android.util.SparseArray;

/**
 * Stand-in for the transport-stream extractor (media3's TS extractor internals are not public): its
 * section readers by packet id and the count of program map tables still to read.
 */
public final class TransportStreamExtractor {
    public final SparseArray<SectionReader> readers = new SparseArray<>();
    public int remainingPmts;
}
