package au.com.dortelio.ui.postfeedback.add;

import flow.EventFlow;
import flow.EventFlows;

import app.sync2.EventRequests;

import app.ui.base.BaseViewModel;

public final class AddPostFeedbackViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final EventFlow _events;
    public final EventFlow events;

    public AddPostFeedbackViewModel(EventRequests eventRequests) {
        this.repository = eventRequests;
        // events and _events are the same flow object. The activity subscribes through events.
        this._events = EventFlows.create(0, null, 7);
        this.events = this._events;
    }
}
