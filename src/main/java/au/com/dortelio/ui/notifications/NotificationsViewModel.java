/*
 * Holds the notifications screen's state as three flows (notifications, unread, actions) and
 * starts the requests that fill them. loadNotifications reads the centre id, user id and token
 * from SessionPrefs on every call. It builds a FetchNotificationsFlow on the ChildRequests
 * repository, wraps it in an ApiFlow and chains it, with a NotificationsRefresh bound to this view
 * model, in a chain scoped by d_2.B(this). markAsRead and markAllAsRead launch a
 * NotificationMarkRead in that same scope. Because session values are read per call, a change of
 * centre or user takes effect on the next request.
 */
package au.com.dortelio.ui.notifications;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import com.bumptech.glide.d_2;

import dispatch.CoroutineDispatchers;

import flow.ApiFlow;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.receiver.TaggedHolder;

import me.SessionHolder;

import app.notifications.NotificationMarkRead;
import app.notifications.NotificationsRefresh;

import app.sync2.ChildRequests;
import repository.FetchNotificationsFlow;

import app.ui.listing.SessionPrefs;

import app.ui.base.BaseViewModel;

public final class NotificationsViewModel extends BaseViewModel {

    public final TaggedHolder session;

    public final ChildRequests repository;

    public NotificationsViewModel(TaggedHolder taggedHolder, ChildRequests childRequests) {
        this.session = taggedHolder;
        this.repository = childRequests;
        // Each public flow is the same object as its mutable partner, so anything emitted through
        // mutableNotifications is seen by observers of notifications. All three flows are built
        // with the same FlowFactory arguments.
        this.mutableNotifications = FlowFactory.create(0, null, 7);
        this.notifications = this.mutableNotifications;
        this.mutableUnread = FlowFactory.create(0, null, 7);
        this.unread = this.mutableUnread;
        this.mutableActions = FlowFactory.create(0, null, 7);
        this.actions = this.mutableActions;
    }

    public final DiaryRepository mutableNotifications;
    public final DiaryRepository notifications;
    public final DiaryRepository mutableUnread;
    public final DiaryRepository unread;
    public final DiaryRepository mutableActions;
    public final DiaryRepository actions;
    /** The offset of the page asked for last; 0 is a reload from the start. */
    public int lastPage;

    /** The mark-all dialog's reload: reload left false, as its callers' default. */
    public final void loadNotifications(int page, String filter) {
        loadNotifications(page, filter, false);
    }

    public final void loadNotifications(int page, String filter, boolean reload) {
        // Stored before the request starts, so it holds the newest page asked for even while an
        // earlier response is still pending.
        this.lastPage = page;
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String selectedCentreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        ChildRequests childRequests = this.repository;
        // Calling getClass() on a null repository throws NullPointerException here, before any
        // flow is built.
        childRequests.getClass();
        // 50 items per page
        FetchNotificationsFlow fetchNotificationsFlow = new FetchNotificationsFlow(childRequests,
                selectedCentreId,
                userId,
                userToken,
                filter,
                50,
                page,
                reload,
                null);
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(fetchNotificationsFlow), CoroutineDispatchers.background),
                new NotificationsRefresh(this, null)), d_2.B(this));
    }

    /**
     * position and id pass unchanged into NotificationMarkRead; for the mark-all case this means
     * -1 and "all" reach it.
     */
    public final void markAsRead(int position, String id) {
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String selectedCentreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        jb1.o(d_2.B(this), null, 0,
                new NotificationMarkRead(this,
                        selectedCentreId,
                        userId,
                        userToken,
                        id,
                        position,
                        null), 3);
    }


    /** Marks every notification read: the mark-read request for id "all", reported at position -1. */
    public final void markAllAsRead() {
        markAsRead(-1, "all");
    }
}
