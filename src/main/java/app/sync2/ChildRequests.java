/*
 * Builds flows for child requests against a shared TaggedHolder. Each fetch method picks its call
 * object from the variant stored at construction and creates it with this instance and the
 * caller's arguments. It turns that object into a flow with FlowKt.flow and passes the flow with
 * the IO dispatcher to kn0.J. submitNotes and loadGalneZa instead forward to other methods, so
 * their result follows the rules of the method they call.
 */
package app.sync2;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.receiver.TaggedHolder;
import kotlinx.coroutines.flow.FlowKt;

public final class ChildRequests {

    // Selects which request the shared methods below build.
    public final int variant;

    /**
     * Passed on to PublicModeCalls.submitNotes; the call objects get the whole instance, not this
     * field alone.
     */
    public final TaggedHolder channelHolder;

    /**
     * Every branch stores the same holder, so a variant has no effect here and is read only by the
     * fetch methods.
     */
    public ChildRequests(TaggedHolder channelHolder, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.channelHolder = channelHolder;
                return;
            case 2:
                this.channelHolder = channelHolder;
                return;
            case 3:
                this.channelHolder = channelHolder;
                return;
            case 4:
                this.channelHolder = channelHolder;
                return;
            case 5:
                this.channelHolder = channelHolder;
                return;
            case 6:
                this.channelHolder = channelHolder;
                return;
            case 7:
                this.channelHolder = channelHolder;
                return;
            case 8:
                this.channelHolder = channelHolder;
                return;
            case 9:
                this.channelHolder = channelHolder;
                return;
            case 10:
                this.channelHolder = channelHolder;
                return;
            case 11:
                this.channelHolder = channelHolder;
                return;
            case 12:
                this.channelHolder = channelHolder;
                return;
            case 13:
                this.channelHolder = channelHolder;
                return;
            case 14:
                this.channelHolder = channelHolder;
                return;
            default:
                this.channelHolder = channelHolder;
                return;
        }
    }

    /** A staff member's check-in or check-out note from the public-mode PIN pad (PublicModeCalls.submitNotes). */
    public final kotlinx.coroutines.flow.Flow submitNotes(String uid, String token, String userId, String notes, boolean isCheckIn) {
        return app.publicmode.PublicModeCalls.submitNotes(this.channelHolder, uid, token, userId, notes, isCheckIn);
    }

    public final kotlinx.coroutines.flow.Flow fetchChildInfo(String centreId, String uid, String token) {
        // Only variant 6 builds ChildInfoCall; all others, 0 included, build ChildProfileCall, and
        // neither path passes an argument to jb1.h.
        switch (this.variant) {
            case 6:
                return kn0.J(FlowKt.flow(new ChildInfoCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                return kn0.J(FlowKt.flow(new ChildProfileCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    public final kotlinx.coroutines.flow.Flow fetchChildDetail(String centreId, String uid, String token, String value) {
        // The fourth argument's meaning follows the variant: 3 is a status, 4 a date, 5 a childId
        // and any other value a reportId. Only that argument is passed to jb1.h, under the
        // matching name.
        switch (this.variant) {
            case 3:
                jb1.h(value, "status");
                return kn0.J(FlowKt.flow(new ChildStatusCall(this, centreId, uid, token, value, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 4:
                jb1.h(value, "date");
                return kn0.J(FlowKt.flow(new ChildDateCall(this, centreId, uid, token, value, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 5:
                jb1.h(value, "childId");
                return kn0.J(FlowKt.flow(new ChildDetailCall(this, centreId, uid, token, value, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                jb1.h(value, "reportId");
                return kn0.J(FlowKt.flow(new ChildReportCall(this, centreId, uid, token, value, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /**
     * childId and child go to jb1.h, while centreId, uid, token and note do not; the update flag
     * is the call object's first argument, ahead of this instance.
     */
    public final kotlinx.coroutines.flow.Flow updateChild(String centreId, String uid, String token, String note, String childId, String child, boolean update) {
        jb1.h(childId, "childId");
        jb1.h(child, "child");
        return kn0.J(FlowKt.flow(new ChildUpdateCall(update, this, centreId, uid, token, note, childId, child, null)), kotlinx.coroutines.Dispatchers.getIO());
    }

    /** fetchChildDetail under the name the injury report screen calls (value = the report id). */
    public final kotlinx.coroutines.flow.Flow loadGalneZa(String centreId, String uid, String token, String reportId) {
        // With variant 3, 4 or 5 this builds the status, date or child call instead, so the report
        // call is built only for any other variant.
        return fetchChildDetail(centreId, uid, token, reportId);
    }
}
