/*
 * Builds a week-schedule flow: the static fetchWeekSchedule applies default-argument bits from
 * mask and passes weekStart to jb1.h. It then wraps a WeekScheduleCall with FlowKt.flow and hands
 * it with the IO dispatcher to kn0.J.
 */
package app.sync2;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.receiver.ApiClient;
import kotlinx.coroutines.flow.FlowKt;

public final class WeekScheduleRequests {

    public final ApiClient apiClient;

    /**
     * The variant is not stored, and every branch only keeps apiClient, so instances differ by
     * client alone.
     */
    public WeekScheduleRequests(ApiClient apiClient, int variant) {
        switch (variant) {
            case 1:
                this.apiClient = apiClient;
                return;
            case 2:
                this.apiClient = apiClient;
                return;
            case 3:
                this.apiClient = apiClient;
                return;
            case 4:
                this.apiClient = apiClient;
                return;
            case 5:
                this.apiClient = apiClient;
                return;
            default:
                this.apiClient = apiClient;
                return;
        }
    }

    // Bits 0x20, 0x40 and 0x80 of mask fall back to the defaults of weekStart, page and pageSize.
    public static kotlinx.coroutines.flow.Flow fetchWeekSchedule(WeekScheduleRequests weekScheduleRequests, boolean refresh, String centreId, String uid, String token, String roomId, String weekStart, int page, int pageSize, int mask) {
        // The bits are tested one by one: mask 96 (0x20 | 0x40) gives weekStart "" and page 0
        // while keeping the caller's pageSize.
        if ((mask & 32) != 0) {
            weekStart = "";
        }
        String start = weekStart;
        if ((mask & 64) != 0) {
            page = 0;
        }
        int pageNumber = page;
        if ((mask & 128) != 0) {
            pageSize = 0;
        }
        weekScheduleRequests.getClass();
        jb1.h(start, "weekStart");
        // The call object takes pageNumber and pageSize first and refresh last, after the null.
        return kn0.J(FlowKt.flow(new WeekScheduleCall(pageNumber, pageSize, weekScheduleRequests, centreId, uid, token, roomId, start, null, refresh)), kotlinx.coroutines.Dispatchers.getIO());
    }
}
