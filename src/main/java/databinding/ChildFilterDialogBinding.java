package databinding;

import android.view.View;
import android.view.ViewGroup;

import q7.a_2;

/**
 * One binding class for two layouts, told apart by kind: 0 = the children filter dialog
 * (child_filter_pop: room and tag chip groups, OK button, weekday boxes), 1 = a calendar event
 * row (item_calendar_event). Fields are the views under both names; callers cast them.
 */
public final class ChildFilterDialogBinding implements a_2 {
    public final ViewGroup rootView;
    public final int kind;

    // kind 0: the children filter dialog
    public final View chipGroupRooms;
    public final View chipGroupTags;
    public final View btnOk;
    public final View cbFriday;
    public final View cbMonday;
    public final View cbThursday;
    public final View cbTuesday;
    public final View cbWednesday;

    // kind 1: a calendar event row
    public final View itemEventImvDetails;
    public final View itemEventLayout;
    public final View itemEventTime;
    public final View itemEventTvDate;
    public final View itemEventTvTitle;
    public final View itemEventVBottom;
    public final View itemEventVRooms;
    public final View itemEventView;

    public ChildFilterDialogBinding(ViewGroup rootView, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8, int kind) {
        this.rootView = rootView;
        this.kind = kind;
        boolean dialog = kind == 0;
        this.chipGroupRooms = dialog ? v1 : null;
        this.chipGroupTags = dialog ? v2 : null;
        this.btnOk = dialog ? v3 : null;
        this.cbFriday = dialog ? v4 : null;
        this.cbMonday = dialog ? v5 : null;
        this.cbThursday = dialog ? v6 : null;
        this.cbTuesday = dialog ? v7 : null;
        this.cbWednesday = dialog ? v8 : null;
        this.itemEventImvDetails = dialog ? null : v1;
        this.itemEventLayout = dialog ? null : v2;
        this.itemEventTime = dialog ? null : v3;
        this.itemEventTvDate = dialog ? null : v4;
        this.itemEventTvTitle = dialog ? null : v5;
        this.itemEventVBottom = dialog ? null : v6;
        this.itemEventVRooms = dialog ? null : v7;
        this.itemEventView = dialog ? null : v8;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }
}
