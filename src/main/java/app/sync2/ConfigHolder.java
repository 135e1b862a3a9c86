/*
 * A BaseViewModel subclass that keeps a media uploader, as config, and a tagged holder, both set
 * once in the constructor.
 */
package app.sync2;

import app.download.MediaUploader;
import app.receiver.TaggedHolder;
import app.ui.base.BaseViewModel;

public final class ConfigHolder extends BaseViewModel {
    public final MediaUploader config;
    public final TaggedHolder dispatcher;

    public ConfigHolder(TaggedHolder taggedHolder, MediaUploader mediaUploader) {
        super();
        this.config = mediaUploader;
        this.dispatcher = taggedHolder;
    }
}
