/*
 * Holds the request repository used to send post feedback and an events stream that the
 * add-feedback screen observes; events and _events refer to the same object, which the constructor
 * creates once.
 */
package au.com.dortelio.ui.postfeedback.add;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.EventRequests;

import app.ui.base.BaseViewModel;

public final class AddPostFeedbackViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final DiaryRepository _events;
    public final DiaryRepository events;

    public AddPostFeedbackViewModel(EventRequests eventRequests) {
        this.repository = eventRequests;
        this._events = FlowFactory.create(0, null, 7);
        this.events = this._events;
    }
}
