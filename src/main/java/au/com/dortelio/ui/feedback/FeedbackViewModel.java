package au.com.dortelio.ui.feedback;

import app.sync2.RequestFactory;
import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.FlowFactory;

/** The feedback screen's request events; events and mutableEvents are the same flow. */
public final class FeedbackViewModel extends BaseViewModel {
    public final RequestFactory repository;
    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;

    public FeedbackViewModel(RequestFactory repository) {
        this.repository = repository;
        this.mutableEvents = FlowFactory.create(0, null, 7);
        this.events = mutableEvents;
    }
}
