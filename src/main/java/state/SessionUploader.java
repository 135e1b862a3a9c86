package state;

import android.support.v4.media.session.h_2;

import app.download.MediaUploader;

/**
 * What a submission with a signature needs: the session's API holder to send with and the media
 * uploader for the signature image.
 */
public final class SessionUploader {
    public final h_2 repository;
    public final MediaUploader uploader;

    public SessionUploader(h_2 repository, MediaUploader uploader) {
        this.repository = repository;
        this.uploader = uploader;
    }
}
