package drm;

import source.MediaPeriodId;

/**
 * Stand-in for the media player's DRM session event listener (media3's internal player code is not
 * public), under the method names TypedHolder gives it: keys loaded/restored/removed, session
 * released, session manager error and session acquired.
 */
public interface DrmEventListener {
    void getVideoInfoDao(int windowIndex, MediaPeriodId periodId);

    void matchToken(int windowIndex, MediaPeriodId periodId);

    void getPlaylistDetailDao(int windowIndex, MediaPeriodId periodId);

    void getUserDataDao(int windowIndex, MediaPeriodId periodId);

    void isMatchAndSet(int windowIndex, MediaPeriodId periodId, Exception error);

    void getBlogDetailDao(int windowIndex, MediaPeriodId periodId, int state);
}
