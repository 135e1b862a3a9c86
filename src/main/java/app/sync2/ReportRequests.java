/*
 * Report-related requests share a TaggedHolder, and most methods wrap a call object with
 * FlowKt.flow and pass it with the IO dispatcher to kn0.J. deleteSytalio instead copies the
 * holder's value into a fresh h_2 for a variant-0 ReportRequestFactory. deleteComment wraps the
 * same holder in a variant-0 EventRequests. The last three methods only forward to others,
 * dropping or moving arguments.
 */
package app.sync2;

import au.com.dortelio.entity.ReportEntity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.dispatch.StringFormatter;

import app.receiver.TaggedHolder;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Builds report requests. Every method wraps its call object in a flow, and variant decides which
 * call object some of them build.
 */
public final class ReportRequests {

    // Selects which request the shared methods below build.
    public final int variant;

    /**
     * deleteComment hands this same holder to a new EventRequests, while deleteSytalio copies only
     * its value.
     */
    public final TaggedHolder channelHolder;

    /**
     * Every branch stores the same holder; the variant matters only in fetchReportByType and
     * fetchRoomReport.
     */
    public ReportRequests(TaggedHolder channelHolder, int variant) {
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
            case 15:
                this.channelHolder = channelHolder;
                return;
            default:
                this.channelHolder = channelHolder;
                return;
        }
    }

    /**
     * String.valueOf turns isAttending()'s result into text, and isNorroTia appends " Casual": a
     * result of true with isNorroTia set gives "true Casual". getClass throws first if
     * reportRequests is null.
     */
    public static final String attendanceLabel(ReportRequests reportRequests, ReportEntity reportEntity) {
        reportRequests.getClass();
        String string = String.valueOf(reportEntity.isAttending());
        return reportEntity.isNorroTia() ? StringFormatter.concat(string, " Casual") : string;
    }

    /** POST tasks/nappychanges/delete: removes one nappy-change record. */
    public final kotlinx.coroutines.flow.Flow deleteSytalio(String centreId, String uid, String token, String id) {
        // A new h_2 is made on each call, and its X field takes the holder's value at this moment,
        // so reassigning channelHolder.value afterwards does not reach this request.
        android.support.v4.media.session.h_2 holder = new android.support.v4.media.session.h_2();
        holder.X = channelHolder.value;
        return new ReportRequestFactory(holder, 0).createFlowByMode(centreId, uid, token, id);
    }

    /** Deletes one comment of a post (DeleteCommentFlow). */
    public final kotlinx.coroutines.flow.Flow deleteComment(String centreId, String uid, String token, String postId, String commentId) {
        // DeleteCommentFlow gets a new variant-0 EventRequests around the same holder, not this
        // instance, and no argument goes to jb1.h.
        return kn0.J(FlowKt.flow(new DeleteCommentFlow(new EventRequests(channelHolder, 0), centreId, uid, token, postId, commentId, null)), kotlinx.coroutines.Dispatchers.getIO());
    }

    /**
     * fetchReport, fetchReportDetail and updateAttending ignore the variant and build the same
     * call object for every instance.
     */
    public final kotlinx.coroutines.flow.Flow fetchReport(String centreId, String uid) {
        return kn0.J(FlowKt.flow(new ReportFetchCall(this, centreId, uid, null)), kotlinx.coroutines.Dispatchers.getIO());
    }

    public final kotlinx.coroutines.flow.Flow fetchReportDetail(String centreId, String uid, String token) {
        return kn0.J(FlowKt.flow(new ReportDetailCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
    }

    /**
     * attending is passed to AttendingUpdateCall after the token, and nothing goes to jb1.h.
     */
    public final kotlinx.coroutines.flow.Flow updateAttending(String centreId, String uid, String token, boolean attending) {
        return kn0.J(FlowKt.flow(new AttendingUpdateCall(this, centreId, uid, token, attending, null)), kotlinx.coroutines.Dispatchers.getIO());
    }

    public final kotlinx.coroutines.flow.Flow fetchReportByType(String centreId, String uid, String token, String type) {
        // Variant 0 builds ReportListCall, 5 ReportSummaryCall, 6 ReportHistoryCall, 7
        // ReportSearchCall, and every other value ReportQueryCall; type does not go to jb1.h.
        switch (this.variant) {
            case 0:
                return kn0.J(FlowKt.flow(new ReportListCall(this, centreId, uid, token, type, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 5:
                return kn0.J(FlowKt.flow(new ReportSummaryCall(this, centreId, uid, token, type, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 6:
                return kn0.J(FlowKt.flow(new ReportHistoryCall(this, centreId, uid, token, type, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 7:
                return kn0.J(FlowKt.flow(new ReportSearchCall(this, centreId, uid, token, type, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                return kn0.J(FlowKt.flow(new ReportQueryCall(this, centreId, uid, token, type, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    public final kotlinx.coroutines.flow.Flow fetchRoomReport(String centreId, String uid, String token, String date, String roomId) {
        // Variant 1 passes all five arguments to jb1.h. Every other variant passes only centreId,
        // uid and token, naming the token "tkn", so date and roomId reach RoomReportListCall
        // without that step.
        switch (this.variant) {
            case 1:
                jb1.h(centreId, "centreId");
                jb1.h(uid, "uid");
                jb1.h(token, "token");
                jb1.h(date, "date");
                jb1.h(roomId, "roomId");
                return kn0.J(FlowKt.flow(new RoomReportCall(this, centreId, uid, token, date, roomId, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                jb1.h(centreId, "centreId");
                jb1.h(uid, "uid");
                jb1.h(token, "tkn");
                return kn0.J(FlowKt.flow(new RoomReportListCall(this, centreId, uid, token, date, roomId, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /** The roster screen's week (RosterWeekLoader: a RosterResult of seven day pages; the value is the week's first day). */
    public final kotlinx.coroutines.flow.Flow getRoster(String centreId, String uid, String token, String weekStarting) {
        return RosterWeekFieldsKt.loadRosterWeek(this, centreId, uid, token, weekStarting);
    }

    /** fetchReportDetail (the centre's temperature records) under the name the temperature checks screen calls. */
    public final kotlinx.coroutines.flow.Flow fetchTemperatures(String centreId, String uid, String token, boolean attending) {
        // Only centreId, uid and token are forwarded; fetchReportDetail has no attending
        // parameter.
        return fetchReportDetail(centreId, uid, token);
    }

    /** fetchReport under the name the responsible person screen calls. */
    public final kotlinx.coroutines.flow.Flow getInfo(String centreId, String infoId) {
        // infoId goes in as fetchReport's uid argument.
        return fetchReport(centreId, infoId);
    }
}
