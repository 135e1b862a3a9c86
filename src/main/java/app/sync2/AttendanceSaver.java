/*
 * Builds an attendance-saving flow. saveAttendance wraps a SaveAttendanceTask that receives this
 * saver, so the task can reach its api and context fields, and hands it with the IO dispatcher to
 * kn0.J.
 */
package app.sync2;

import android.graphics.Bitmap;

import app.download.MediaUploader;
import app.receiver.TaggedHolder;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.flow.FlowKt;

public final class AttendanceSaver
{

    public final MediaUploader api;
    public final TaggedHolder context;

    public AttendanceSaver(final TaggedHolder context, final MediaUploader mediaUploader)
    {
        this.api = mediaUploader;
        this.context = context;
    }

    /**
     * attendanceDate, alias and id go to jb1.h with their names first; the task then gets the
     * arguments in a new order, with bitmap and alias ahead of s to s4 and a trailing null.
     */
    public final kotlinx.coroutines.flow.Flow saveAttendance(String s, String s2, String s3, String s4, Bitmap bitmap,
                                     String attendanceDate, String s6, String alias, String id)
    {
        jb1.h(attendanceDate, "attendanceDate");
        jb1.h(alias, "alias");
        jb1.h(id, "id");
        return kn0.J(FlowKt.flow(new SaveAttendanceTask(
                this,
                bitmap,
                alias,
                s,
                s2,
                s3,
                s4,
                attendanceDate,
                s6,
                id,
                null
        )), kotlinx.coroutines.Dispatchers.getIO());
    }

    /**
     * Both branches of kind store the same context and api, so kind changes nothing here.
     */
    public AttendanceSaver(final TaggedHolder context, final MediaUploader mediaUploader, int kind)
    {
        if (kind != 1)
        {
            this.context = context;
            this.api = mediaUploader;
            return;
        }
        this.context = context;
        this.api = mediaUploader;
    }
}
