package media;

/**
 * Stand-in for the media player's period id (media3's internal player code is not public; the name is the one TaskRunnable uses): the period's uid, and whether it plays an ad.
 */
public final class MediaItemRef {
    public final Object uid;
    public final int adGroupIndex;

    public MediaItemRef(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
