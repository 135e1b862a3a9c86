package ts;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;

import util.ByteReader;

/**
 * Stand-in for the transport-stream extractor's section reader interface (media3's TS extractor
 * internals are not public; the names are the ones TypedHolder uses).
 */
public interface SectionPayloadReader {
    void initialize(TimestampAdjuster timeAdjuster, ExtractorOutput output, TrackIds trackIds);

    void consume(ByteReader reader);

    void onReset();
}
