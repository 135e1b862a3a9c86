package source;

/**
 * Stand-in for a media player period id (media3's internal player code is not public; the name is
 * the one TypedHolder uses): the period's uid and the window sequence it belongs to.
 */
public final class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequence;

    public MediaPeriodId(Object periodUid, long windowSequence) {
        this.periodUid = periodUid;
        this.windowSequence = windowSequence;
    }

    public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
        return new MediaPeriodId(newPeriodUid, windowSequence);
    }
}
