/*
 * Holds the EventRequests repository and an event stream created by FlowFactory. events is the
 * same object as mutableEvents, so emissions on one reach observers of the other.
 */
package au.com.dortelio.ui.documents.questions;

import app.sync2.EventRequests;

import app.ui.base.BaseViewModel;

import flow.DiaryRepository;

import flow.FlowFactory;

public final class DocumentQuestionViewModel extends BaseViewModel {
    public final EventRequests repository;

    public final DiaryRepository mutableEvents;

    public final DiaryRepository events;

    public DocumentQuestionViewModel(EventRequests repository) {
        this.repository = repository;
        this.mutableEvents = FlowFactory.create(0, null, 7);
        this.events = mutableEvents;
    }
}
