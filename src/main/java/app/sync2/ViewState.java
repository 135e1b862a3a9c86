package app.sync2;

import app.receiver.TaggedHolder;

import app.download.MediaUploader;

public final class ViewState {

    public final ht.i0_2 state;

    public final MediaUploader objectToken;

    public final TaggedHolder channelHolder;

    /**
     * objectToken must be non-null. state is its upload-progress channel (channelRef), read once here.
     */
    public ViewState(TaggedHolder channelHolder, MediaUploader objectToken) {
        this.objectToken = objectToken;
        this.channelHolder = channelHolder;
        this.state = objectToken.channelRef;
    }
}
