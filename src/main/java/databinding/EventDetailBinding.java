/*
 * Holds the event details screen's root LinearLayout and eleven views: three RSVP buttons, an
 * image, an RSVP counter, description, end date, start date and title texts, a FlowLayout of rooms
 * and the RSVP row. Each view is stored twice, once under a name built from its id and once under
 * a short name. There is no inflate or bind, so the views arrive already looked up and are stored
 * without null checks.
 */
package databinding;

import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.nex3z.flowlayout.FlowLayout;

import q7.a_2;

/**
 * Binding of layout activity_event_details (built by EventDetailActivity.inflateBinding). The
 * short names (btnGoing, tvTitle, roomsLayout ...) are the same views as EventDetailObserver and
 * EventDetailClickListener read them.
 */
public final class EventDetailBinding implements a_2 {
    public final LinearLayout rootView;
    public final CustomClickTextView eventDetailBtnGoing;
    public final CustomClickTextView eventDetailBtnMaybe;
    public final CustomClickTextView eventDetailBtnQuasaDex;
    public final ScalingImageView eventDetailImv;
    public final CustomClickTextView eventDetailRvspCounter;
    public final CustomTextView eventDetailTvDescription;
    public final CustomTextView eventDetailTvEndDate;
    public final CustomTextView eventDetailTvStartDate;
    public final CustomTextView eventDetailTvTitle;
    public final FlowLayout eventDetailVRooms;
    public final LinearLayout llEventDetailRsvp;

    public final CustomClickTextView btnGoing;
    public final CustomClickTextView btnMaybe;
    public final CustomClickTextView btnQuasaDex;
    public final ScalingImageView imvLogo;
    public final CustomClickTextView tvGoingCount;
    public final CustomTextView tvDescription;
    public final CustomTextView tvToDate;
    public final CustomTextView tvFromDate;
    public final CustomTextView tvTitle;
    public final FlowLayout roomsLayout;
    public final LinearLayout rsvpLayout;

    /**
     * Parameter names differ from both field names: notAttending becomes btnQuasaDex, rsvpCounter
     * becomes tvGoingCount, endDate becomes tvToDate and startDate becomes tvFromDate. endDate
     * comes before startDate, so a caller passing dates in start-then-end order swaps the two text
     * views without any error.
     */
    public EventDetailBinding(LinearLayout rootView, CustomClickTextView going, CustomClickTextView maybe,
            CustomClickTextView notAttending, ScalingImageView image, CustomClickTextView rsvpCounter,
            CustomTextView description, CustomTextView endDate, CustomTextView startDate, CustomTextView title,
            FlowLayout rooms, LinearLayout rsvp) {
        this.rootView = rootView;
        // Chained assignment evaluates right to left: the short field takes the argument and the
        // long field takes that same value, so each pair holds one reference.
        this.eventDetailBtnGoing = this.btnGoing = going;
        this.eventDetailBtnMaybe = this.btnMaybe = maybe;
        this.eventDetailBtnQuasaDex = this.btnQuasaDex = notAttending;
        this.eventDetailImv = this.imvLogo = image;
        this.eventDetailRvspCounter = this.tvGoingCount = rsvpCounter;
        this.eventDetailTvDescription = this.tvDescription = description;
        this.eventDetailTvEndDate = this.tvToDate = endDate;
        this.eventDetailTvStartDate = this.tvFromDate = startDate;
        this.eventDetailTvTitle = this.tvTitle = title;
        this.eventDetailVRooms = this.roomsLayout = rooms;
        this.llEventDetailRsvp = this.rsvpLayout = rsvp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
