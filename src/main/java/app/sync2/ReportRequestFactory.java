/*
 * Builds report-related flows, each a cold flow around a job object given this factory and the
 * caller's strings. Every result passes through kn0.J with Dispatchers.getIO(). The constructor
 * stores the service in every branch, so the mode only steers createFlowByMode. createRoomFlow and
 * loadReports$default build the same job whatever the mode.
 */
package app.sync2;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ReportRequestFactory {
    public final int mode;
    public final android.support.v4.media.session.h_2 context;

    public ReportRequestFactory(android.support.v4.media.session.h_2 service, int mode) {
        this.mode = mode;
        if(mode == 1) {
            this.context = service;
            return;
        }
        if(mode == 2) {
            this.context = service;
            return;
        }
        if(mode == 3) {
            this.context = service;
            return;
        }
        if(mode == 4) {
            this.context = service;
            return;
        }
        if(mode == 5) {
            this.context = service;
            return;
        }
        if(mode == 6) {
            this.context = service;
            return;
        }
        this.context = service;
    }

    /**
     * Mode 2 loads a report, 5 fetches media, 6 loads reports and 8 uses ReportLoader3. Any other
     * mode deletes a sytalio change. All of them take the same four strings.
     */
    public final Flow createFlowByMode(String centreId, String userId, String token, String itemId) {
        // The nested checks test 2, 5, 6 and 8 in turn. Mode 3 or 0, for example, falls through
        // all of them to SytalioChangeDeleter.
        if(mode != 2) {
            if(mode != 5) {
                if(mode != 6) {
                    if(mode != 8) {
                        SytalioChangeDeleter flow = new SytalioChangeDeleter(this, centreId, userId, token, itemId, null);
                        return kn0.J(FlowKt.flow(flow), Dispatchers.getIO());
                    }
                    ReportLoader3 flow1 = new ReportLoader3(this, centreId, userId, token, itemId, null);
                    return kn0.J(FlowKt.flow(flow1), Dispatchers.getIO());
                }
                LoadReportsContinuation flow2 = new LoadReportsContinuation(this, centreId, userId, token, itemId, null);
                return kn0.J(FlowKt.flow(flow2), Dispatchers.getIO());
            }
            FetchMediaAction flow3 = new FetchMediaAction(this, centreId, userId, token, itemId, null);
            return kn0.J(FlowKt.flow(flow3), Dispatchers.getIO());
        }
        LoadReportAction flow4 = new LoadReportAction(this, centreId, userId, token, itemId, null);
        return kn0.J(FlowKt.flow(flow4), Dispatchers.getIO());
    }

    public final Flow createRoomFlow(String centreId, String uid, String token, String roomId, boolean deleteFlag) {
        // Ignores mode. All four strings are passed to jb1.h before FetchReportsAction is built,
        // while deleteFlag passes through unchanged.
        jb1.h(centreId, "centreId");
        jb1.h(uid, "uid");
        jb1.h(token, "token");
        jb1.h(roomId, "roomId");
        FetchReportsAction flow = new FetchReportsAction(this, centreId, uid, token, roomId, deleteFlag, null);
        return kn0.J(FlowKt.flow(flow), Dispatchers.getIO());
    }

    public static Flow loadReports$default(ReportRequestFactory factory, String centreId, String uid, String token, boolean firstFlag, boolean secondFlag, String date, String groupId, String childId, boolean extraFlag, int defaultsMask) {
        // Fills defaulted arguments from defaultsMask. Bit 7 (128) replaces childId with "-" and
        // bit 8 (256) sets extraFlag to false; no other bits are read. A mask of 384 applies both.
        if((128 & defaultsMask) != 0) {
            childId = "-";
        }
        if((defaultsMask & 0x100) != 0) {
            extraFlag = false;
        }
        factory.getClass();
        jb1.h(date, "date");
        // The flags reach ReportFlow in the order extraFlag, secondFlag, firstFlag, the reverse of
        // the parameter order. Reordering them here changes which flag the job sees.
        ReportFlow flow = new ReportFlow(factory, centreId, uid, token, date, groupId, childId, extraFlag, secondFlag, firstFlag, null);
        return kn0.J(FlowKt.flow(flow), Dispatchers.getIO());
    }

    /** createFlowByMode under the name the private notes screen calls (mode 6; the value is the child id). */
    public final Flow getPrivateNotes(String centreId, String userId, String token, String childId) {
        // With any mode other than 6, the child id goes to whichever job that mode selects, for
        // example SytalioChangeDeleter for mode 0.
        return createFlowByMode(centreId, userId, token, childId);
    }
}
