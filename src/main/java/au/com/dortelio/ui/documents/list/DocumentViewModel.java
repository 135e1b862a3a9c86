/*
 * Holds the ReportRequests repository and an event stream created by FlowFactory. events is the
 * same object as mutableEvents, so whatever is emitted on one is seen by observers of the other.
 */
package au.com.dortelio.ui.documents.list;

import flow.DiaryRepository;

import flow.FlowFactory;

import app.sync2.ReportRequests;

import app.ui.base.BaseViewModel;

public final class DocumentViewModel extends BaseViewModel {
    public final ReportRequests repository;

    public final DiaryRepository mutableEvents;

    public final DiaryRepository events;

    public DocumentViewModel(ReportRequests repository) {
        this.repository = repository;
        this.mutableEvents = FlowFactory.create(0, null, 7);
        this.events = mutableEvents;
    }
}
