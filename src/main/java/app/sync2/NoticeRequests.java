/*
 * Builds notice-detail flows: fetchNoticeDetail picks NoticeDetailCall for variant 0 and
 * NoticeListCall for every other variant. It creates each call with this instance and the caller's
 * five arguments and wraps it with FlowKt.flow. None of the arguments goes to jb1.h.
 */
package app.sync2;

import android.support.v4.media.session.h_2;

import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.flow.FlowKt;

public final class NoticeRequests {

    // Selects which request the shared methods below build.
    public final int variant;

    /**
     * Kept for the call objects, which receive this instance.
     */
    public final h_2 dispatchStore;

    /**
     * Every branch stores the same store, so variants 1 to 7 and any other value differ only in
     * fetchNoticeDetail, where all of them take the NoticeListCall path.
     */
    public NoticeRequests(h_2 dispatchStore, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.dispatchStore = dispatchStore;
                return;
            case 2:
                this.dispatchStore = dispatchStore;
                return;
            case 3:
                this.dispatchStore = dispatchStore;
                return;
            case 4:
                this.dispatchStore = dispatchStore;
                return;
            case 5:
                this.dispatchStore = dispatchStore;
                return;
            case 6:
                this.dispatchStore = dispatchStore;
                return;
            case 7:
                this.dispatchStore = dispatchStore;
                return;
            default:
                this.dispatchStore = dispatchStore;
                return;
        }
    }

    /**
     * Only variant 0 passes its call through kn0.J with Dispatchers.IO. Every other variant returns the
     * bare flow, so callers get it without that step.
     */
    public final kotlinx.coroutines.flow.Flow fetchNoticeDetail(String centreId, String uid, String token, String noticeId, String type) {
        switch (this.variant) {
            case 0:
                return kn0.J(FlowKt.flow(new NoticeDetailCall(this, centreId, uid, token, noticeId, type, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                return FlowKt.flow(new NoticeListCall(this, centreId, uid, token, noticeId, type, null));
        }
    }
}
