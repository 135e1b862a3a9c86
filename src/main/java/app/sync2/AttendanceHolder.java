/*
 * Holds a MediaUploader and a TaggedHolder in two public final fields; kind picks a switch branch,
 * but every branch stores the same two values.
 */
package app.sync2;

import app.download.MediaUploader;
import app.receiver.TaggedHolder;

public final class AttendanceHolder
{

    public final MediaUploader api;
    public final TaggedHolder context;

    public AttendanceHolder(final MediaUploader mediaUploader, final TaggedHolder taggedHolder, int kind)
    {
        switch (kind)
        {
            case 1:
                this.api = mediaUploader;
                this.context = taggedHolder;
                break;
            default:
                this.api = mediaUploader;
                this.context = taggedHolder;
        }
    }
}
