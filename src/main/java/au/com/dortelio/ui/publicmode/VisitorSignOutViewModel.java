/*
 * Holds the attendance saver and room requests for visitor sign-out, plus sign-out state and error
 * flows observed by the sign-out fragment; signOutVisitor passes the signature and visitor id on
 * to PublicModeCalls.
 */
package au.com.dortelio.ui.publicmode;

import app.ui.base.BaseViewModel;

import flow.FlowFactory;
import flow.DiaryRepository;

import app.sync2.AttendanceSaver;
import app.sync2.RoomRequests;

public final class VisitorSignOutViewModel extends BaseViewModel {
    public final AttendanceSaver repository;
    public final RoomRequests api;
    public final DiaryRepository mutableSignOutState;
    public final DiaryRepository signOutState;
    public final DiaryRepository mutableErrorEvents;
    public final DiaryRepository errorEvents;

    public VisitorSignOutViewModel(AttendanceSaver repository, RoomRequests api) {
        this.repository = repository;
        this.api = api;
        mutableSignOutState = FlowFactory.create(0, null, 7);
        // The read-only names point at the same flow objects as the mutable fields.
        signOutState = mutableSignOutState;
        mutableErrorEvents = FlowFactory.create(0, null, 7);
        errorEvents = mutableErrorEvents;
    }

    /** Signs the visitor out with the drawn signature; the outcome arrives on errorEvents. */
    public final void signOutVisitor(android.graphics.Bitmap signature, String visitorId) {
        // The whole view model is passed, not just its repository, so the call can reach every
        // public field above.
        app.publicmode.PublicModeCalls.signOutVisitor(this, signature, visitorId);
    }
}
