/*
 * Room, media and booking requests share a TaggedHolder. Each method picks a call object from the
 * variant stored at construction, builds it with this instance and the caller's arguments and
 * wraps it with FlowKt.flow. Most paths then pass the flow with the IO dispatcher to kn0.J.
 * Variant 6 of fetchRoomsByPage and variant 8 of fetchRoomBookings return the bare flow.
 */
package app.sync2;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.receiver.TaggedHolder;
import kotlinx.coroutines.flow.FlowKt;

public final class RoomRequests {

    // Selects which request the shared methods below build.
    public final int variant;

    /**
     * Not read here; the call objects receive the whole instance.
     */
    public final TaggedHolder channelHolder;

    /**
     * Every branch stores the same holder, so the variant only matters in the three fetch methods.
     */
    public RoomRequests(TaggedHolder channelHolder, int variant) {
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
     * Page size is fixed at 20 for every variant. value is a token for variant 6, which returns
     * the bare flow, and a filter for every other variant.
     */
    public final kotlinx.coroutines.flow.Flow fetchRoomsByPage(int page, String centreId, String uid, String value) {
        // Both call objects take value, then the size 20, then page, and page is passed as given
        // with no offset applied.
        switch (this.variant) {
            case 6:
                jb1.h(value, "tkn");
                // This path skips kn0.J and the IO dispatcher, so the flow's block runs in the
                // collector's context.
                return FlowKt.flow(new MediaFetchFlow(this, centreId, uid, value, 20, page, null));
            default:
                jb1.h(value, "filter");
                return kn0.J(FlowKt.flow(new MarketFetchJob(this, centreId, uid, value, 20, page, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /**
     * No argument goes through jb1.h here. Variant 8 returns the bare flow, while variants 4, 9
     * and the default go through kn0.J.
     */
    public final kotlinx.coroutines.flow.Flow fetchRoomBookings(String centreId, String uid, String token) {
        // Variant 4 builds RoomBookingCall, 8 QipUpload, 9 SettingsListSuspendLambda, and any
        // other value RoomFetchFlow.
        switch (this.variant) {
            case 4:
                return kn0.J(FlowKt.flow(new RoomBookingCall(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 8:
                return FlowKt.flow(new QipUpload(this, centreId, uid, token, null));
            case 9:
                return kn0.J(FlowKt.flow(new SettingsListSuspendLambda(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                return kn0.J(FlowKt.flow(new RoomFetchFlow(this, centreId, uid, token, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    public final kotlinx.coroutines.flow.Flow fetchRoomStatus(String centreId, String uid, String token, String username, String filter) {
        // Variant 5 builds FetchChildDetailFlow with no argument going to jb1.h. Every other
        // variant passes username to jb1.h before building LikeCoroutine. filter reaches both call
        // objects without that step.
        switch (this.variant) {
            case 5:
                return kn0.J(FlowKt.flow(new FetchChildDetailFlow(this, centreId, uid, token, username, filter, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                jb1.h(username, "username");
                return kn0.J(FlowKt.flow(new LikeCoroutine(this, centreId, uid, token, username, filter, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }
}
