/*
 * Holds a media uploader and a tagged holder as final fields for callers to read. In the
 * three-argument constructor both branches store the same pair, and the mode is not kept.
 */
package app.sync2;

import app.download.MediaUploader;
import app.receiver.TaggedHolder;

public final class ClientHolder {
    public final MediaUploader client;
    public final TaggedHolder dispatcher;

    public ClientHolder(TaggedHolder taggedHolder, MediaUploader mediaUploader) {
        super();
        this.client = mediaUploader;
        this.dispatcher = taggedHolder;
    }

    public ClientHolder(TaggedHolder taggedHolder, MediaUploader mediaUploader, int mode) {
        if(mode != 2) {
            this.dispatcher = taggedHolder;
            this.client = mediaUploader;
        }
        else {
            this.dispatcher = taggedHolder;
            this.client = mediaUploader;
        }
    }
}
