package drm;

/**
 * Stand-in for a media player DRM provisioning callback (media3's internal player code is not
 * public): told about a failed provisioning with its error code.
 */
public interface DrmCallback {
    void onError(int errorCode, Exception error);
}
