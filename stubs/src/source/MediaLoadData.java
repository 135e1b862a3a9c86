package source;

/**
 * Stand-in for the data a media player load concerns (media3's internal player code is not
 * public): data and track types.
 */
public final class MediaLoadData {
    public final int dataType;
    public final int trackType;

    public MediaLoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
