/*
 * Builds cold Kotlin flows for a set of API calls. Each flow wraps a job object that gets this
 * factory, the caller's strings and a trailing null. The mode fixed at construction picks which
 * job a shared method signature builds, so one instance serves one kind of call. Every result
 * passes through kn0.J with Dispatchers.getIO().
 */
package app.sync2;

import app.receiver.ApiClient;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ApiCallFactory {
    public final int mode;
    public final ApiClient context;

    public ApiCallFactory(ApiClient apiClient, int mode) {
        this.mode = mode;
        this.context = apiClient;
    }

    public final Flow createFlow(String centreCode, String modelId, String modelToken) {
        // Mode 3 builds UserListLoader, and every other mode builds InfoFetcher from the same
        // three strings.
        if (mode != 3) {
            InfoFetcher flow = new InfoFetcher(this, centreCode, modelId, modelToken, null);
            return kn0.J(FlowKt.flow(flow), Dispatchers.getIO());
        } else {
            UserListLoader flow = new UserListLoader(this, centreCode, modelId, modelToken, null);
            return kn0.J(FlowKt.flow(flow), Dispatchers.getIO());
        }
    }

    public final Flow createFlowSixArgs(String centreId, String userId, String token, String itemId, String date, String note) {
        // Ignores mode, so every instance builds BookingCanceller.
        BookingCanceller flow = new BookingCanceller(this, centreId, userId, token, itemId, date, note, null);
        return kn0.J(FlowKt.flow(flow), Dispatchers.getIO());
    }

    /** The casual booking screen's name for the cancellation (BookingCanceller). */
    public final Flow cancelBooking(String centreId, String userId, String token, String childId, String roomId, String attendanceDate) {
        // Passes childId as itemId, roomId as date and attendanceDate as note.
        return createFlowSixArgs(centreId, userId, token, childId, roomId, attendanceDate);
    }

    public final Flow createFlowNineArgs(String centreId, String userId, String token, String name, String title, String description, String date, String time, String note) {
        // Mode 0 builds NineArgFlow and names the fourth value parentName in its jb1.h check. Any
        // other mode builds AddItemSuspend and names that value centreName.
        if (mode != 0) {
            jb1.h(name, "centreName");
            return kn0.J(FlowKt.flow(new AddItemSuspend(this, centreId, userId, token, name, title, description, date, time, note, null)), Dispatchers.getIO());
        }
        jb1.h(name, "parentName");
        return kn0.J(FlowKt.flow(new NineArgFlow(this, centreId, userId, token, name, title, description, date, time, note, null)), Dispatchers.getIO());
    }
}
