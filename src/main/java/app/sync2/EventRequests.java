/*
 * Builds flows for event, program, document and related requests against a shared TaggedHolder.
 * Most methods switch on the variant fixed at construction to choose a call object and build it
 * with this instance and the caller's arguments. They wrap it with FlowKt.flow and pass the flow
 * with the IO dispatcher to kn0.J, except variant 0 of fetchEventItem, which skips kn0.J. The
 * trailing methods forward to others under screen-specific names, so their call object also
 * depends on the variant.
 */
package app.sync2;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.gson.JsonArray;

import app.receiver.TaggedHolder;
import kotlinx.coroutines.flow.FlowKt;

public final class EventRequests {

    // Selects which request the shared methods below build.
    public final int variant;

    /**
     * Reaches the call objects through this instance; ReportRequests.deleteComment also builds a
     * variant-0 instance around its own holder.
     */
    public final TaggedHolder channelHolder;

    /**
     * Every branch stores the same holder, so the variant changes only which call a method builds.
     */
    public EventRequests(TaggedHolder channelHolder, int variant) {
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
            case 16:
                this.channelHolder = channelHolder;
                return;
            case 17:
                this.channelHolder = channelHolder;
                return;
            case 18:
                this.channelHolder = channelHolder;
                return;
            case 19:
                this.channelHolder = channelHolder;
                return;
            case 20:
                this.channelHolder = channelHolder;
                return;
            default:
                this.channelHolder = channelHolder;
                return;
        }
    }

    /**
     * getClass throws first if the instance is null. The call is built with searchType and a fixed
     * true, independent of variant, and no argument goes to jb1.h.
     */
    public static kotlinx.coroutines.flow.Flow loadEvents(EventRequests eventRequests, String searchType) {
        eventRequests.getClass();
        EventLoadCall loadCall = new EventLoadCall(eventRequests, searchType, true, null);
        return kn0.J(FlowKt.flow(loadCall), kotlinx.coroutines.Dispatchers.getIO());
    }

    /**
     * Variant 0 returns the bare flow, and EventItemCall takes uid before centreId. Other
     * variants keep centreId first and go through kn0.J.
     */
    public final kotlinx.coroutines.flow.Flow fetchEventItem(String centreId, String uid, String token, String itemId, String type) {
        switch (this.variant) {
            case 0:
                return FlowKt.flow(new EventItemCall(this, uid, centreId, token, itemId, type, null));
            default:
                return kn0.J(FlowKt.flow(new EventItemListCall(this, centreId, uid, token, itemId, type, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /**
     * Variant 7 builds EventListCall; every other value builds EventFeedCall, and neither path
     * passes an argument to jb1.h.
     */
    public final kotlinx.coroutines.flow.Flow fetchEventList(String centreId, String uid) {
        switch (this.variant) {
            case 7:
                return kn0.J(FlowKt.flow(new EventListCall(this, centreId, uid, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                return kn0.J(FlowKt.flow(new EventFeedCall(this, centreId, uid, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /**
     * The third argument is a token for 5, 11 and the default, a productId for 12, and a second
     * centreId for 14, which CentreEventCall receives next to the first. That argument alone is
     * passed to jb1.h, under the matching name.
     */
    public final kotlinx.coroutines.flow.Flow fetchEventSummary(String centreId, String uid, String value) {
        switch (this.variant) {
            case 5:
                jb1.h(value, "token");
                return kn0.J(FlowKt.flow(new EventSummaryCall(this, centreId, uid, value, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 11:
                jb1.h(value, "token");
                return kn0.J(FlowKt.flow(new EventStatsCall(this, centreId, uid, value, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 12:
                jb1.h(value, "productId");
                return kn0.J(FlowKt.flow(new ProductCall(this, centreId, uid, value, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 14:
                jb1.h(value, "centreId");
                return kn0.J(FlowKt.flow(new CentreEventCall(this, centreId, uid, value, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                jb1.h(value, "token");
                return kn0.J(FlowKt.flow(new EventOverviewCall(this, centreId, uid, value, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /**
     * Variant 8 builds ProgramListCall without passing itemId to jb1.h. Variant 10 treats itemId
     * as an eventId and any other value as a programId, passing it to jb1.h under that name.
     */
    public final kotlinx.coroutines.flow.Flow fetchProgram(String centreId, String uid, String token, String itemId) {
        switch (this.variant) {
            case 8:
                return kn0.J(FlowKt.flow(new ProgramListCall(this, centreId, uid, token, itemId, null)), kotlinx.coroutines.Dispatchers.getIO());
            case 10:
                jb1.h(itemId, "eventId");
                return kn0.J(FlowKt.flow(new EventDetailCall(this, centreId, uid, token, itemId, null)), kotlinx.coroutines.Dispatchers.getIO());
            default:
                jb1.h(itemId, "programId");
                return kn0.J(FlowKt.flow(new ProgramDetailCall(this, centreId, uid, token, itemId, null)), kotlinx.coroutines.Dispatchers.getIO());
        }
    }

    /**
     * Only docId goes to jb1.h. The call object takes jsonArray before date, the reverse of this
     * method's parameter order, so any reordering here must still match DocumentSubmitCall's
     * order.
     */
    public final kotlinx.coroutines.flow.Flow submitDocument(boolean isNew, String centreId, String uid, String token, String docId, String title, String content, String date, JsonArray jsonArray) {
        jb1.h(docId, "docId");
        return kn0.J(FlowKt.flow(new DocumentSubmitCall(isNew, this, centreId, uid, token, docId, title, content, jsonArray, date, null)), kotlinx.coroutines.Dispatchers.getIO());
    }

    /** submitDocument under the name the document questions screen calls (same arguments). */
    public final kotlinx.coroutines.flow.Flow submitAnswers(boolean isNew, String centreId, String uid, String token, String docId, String title, String content, String date, JsonArray jsonArray) {
        return submitDocument(isNew, centreId, uid, token, docId, title, content, date, jsonArray);
    }

    /** The UV of the centre, as the responsible person screen calls it. */
    public final kotlinx.coroutines.flow.Flow getUvData(String centreCode, String centreName, String centreId) {
        // Unlike the other call objects, CentreWeatherCall is built without a trailing null, and
        // the variant plays no part.
        return kn0.J(FlowKt.flow(new CentreWeatherCall(this, centreCode, centreName, centreId)), kotlinx.coroutines.Dispatchers.getIO());
    }

    /** fetchEventSummary under the name the hazard list calls. */
    public final kotlinx.coroutines.flow.Flow getRalbeVik(String centreId, String uid, String token) {
        // The token fills fetchEventSummary's third argument, so with variant 12 it is treated as
        // a productId and with 14 as a centreId.
        return fetchEventSummary(centreId, uid, token);
    }
}
