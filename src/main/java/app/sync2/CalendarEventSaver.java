/*
 * Builds a calendar-event-saving flow. saveCalendarEvent wraps a SignatureUploadFlow that receives
 * this saver and hands it with the IO dispatcher to kn0.J.
 */
package app.sync2;

import android.graphics.Bitmap;

import app.download.MediaUploader;
import app.receiver.TaggedHolder;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.flow.FlowKt;

public final class CalendarEventSaver {
    public final MediaUploader api;
    public final TaggedHolder context;

    public CalendarEventSaver(TaggedHolder taggedHolder, MediaUploader mediaUploader, int kind) {
        if (kind != 1) {
            this.context = taggedHolder;
            this.api = mediaUploader;
            return;
        }
        this.context = taggedHolder;
        this.api = mediaUploader;
    }

    /**
     * alias goes to jb1.h, then the task gets the arguments reordered as str2, str3, z7, this,
     * str, str4, bitmap, alias, followed by null.
     */
    public final kotlinx.coroutines.flow.Flow saveCalendarEvent(
            boolean z7,
            String str,
            String str2,
            String str3,
            String str4,
            String alias,
            Bitmap bitmap
    ) {
        jb1.h(alias, "alias");
        return kn0.J(FlowKt.flow(new SignatureUploadFlow(str2, str3, z7, this, str, str4, bitmap, alias, null)), kotlinx.coroutines.Dispatchers.getIO());
    }
}
