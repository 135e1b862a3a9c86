/*
 * Loads one event and sends replies to it, reading the centre id, user id and token, plus the
 * user's first name and surname for replies, from SessionPrefs on every call. It exposes a state
 * flow that starts from an OptionalFieldsModel and a shared flow of events, both of which
 * EventDetailActivity turns into LiveData. loadEvent sends results to an EventDetailFlowCollector
 * and updateRsvp to an EventDetailHeaderCollector, each holding this view model. Each request is
 * launched in the scope from com.bumptech.glide.d_2.B(this).
 */
package au.com.dortelio.ui.eventdetail;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import coroutines.Dispatchers;

import app.eventdetail.EventDetailFlowCollector;
import app.eventdetail.EventDetailHeaderCollector;

import flow.ApiFlow;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import me.SessionHolder;

import app.ui.listing.SessionPrefs;

import app.sync2.EventRequests;
import app.sync2.RoomRequests;
import app.sync2.SendRsvp;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class EventDetailViewModel extends BaseViewModel {

    public final RoomRequests repository;
    public final EventRequests api;
    /**
     * mutableState and state refer to the same flow object, as do mutableEvents and events.
     */
    public final DiaryCache mutableState;
    public final DiaryCache state;
    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;

    public EventDetailViewModel(EventRequests eventRequests, RoomRequests roomRequests) {
        this.repository = roomRequests;
        this.api = eventRequests;
        OptionalFieldsModel initialState = new OptionalFieldsModel(false, true, null, null, null, 29);
        DiaryCache stateFlow = FlowFactory.mutableStateFlow(initialState);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        DiaryRepository eventsFlow = FlowFactory.mutableSharedFlow(0, null, 7);
        this.mutableEvents = eventsFlow;
        this.events = eventsFlow;
    }

    /**
     * Session values are read on each call, so the latest stored credentials are used.
     */
    public final void loadEvent(String eventId) {
        jb1.h(eventId, "eventId");
        SessionPrefs sessionPrefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        // The fetchProgram flow is collected by the collector in the view model's scope.
        kn0.Z(kn0.f0(this.api.fetchProgram(centreId, userId, userToken, eventId), new EventDetailFlowCollector(this)), com.bumptech.glide.d_2.B(this));
    }

    /**
     * count is 0 when the activity sends a reply without asking for a number of people.
     */
    public final void updateRsvp(String attending, int count, String eventId) {
        jb1.h(attending, "attending");
        jb1.h(eventId, "eventId");
        SessionPrefs sessionPrefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        String firstName = SessionPrefs.getFirstName();
        String surname = SessionPrefs.getSurname();
        RoomRequests roomRequests = this.repository;
        // Throws NullPointerException here if the repository is null, before any request is built.
        roomRequests.getClass();
        SendRsvp sendRsvp = new SendRsvp(roomRequests, centreId, userId, userToken, firstName, surname, attending, eventId, count, null);
        // The SendRsvp request is wrapped in an ApiFlow, paired with Dispatchers.background and
        // collected by the header collector.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(sendRsvp), Dispatchers.background), new EventDetailHeaderCollector(this)), com.bumptech.glide.d_2.B(this));
    }
}
