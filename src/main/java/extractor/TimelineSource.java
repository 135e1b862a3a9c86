package extractor;

/** A stream's seek map: whether it can seek, where a time starts, and how long it lasts. */
public interface TimelineSource {
    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();
}
