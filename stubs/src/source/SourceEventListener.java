package source;

import java.io.IOException;

/**
 * Stand-in for the media player's media-source event listener (media3's internal player code is not
 * public), under the method names TypedHolder gives it: load started/completed/canceled, load
 * error, upstream discarded and downstream format changed.
 */
public interface SourceEventListener {
    void getRoomDatabase(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData mediaData);

    void getQuestionDao(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData mediaData);

    void getChapterDao(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData mediaData);

    void getAccountDao(int windowIndex, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData mediaData,
            IOException error, boolean canceled);

    void parseNtpTimestamp(int windowIndex, MediaPeriodId periodId, MediaLoadData mediaData);

    void notifyMediaData(int windowIndex, MediaPeriodId periodId, MediaLoadData mediaData);
}
