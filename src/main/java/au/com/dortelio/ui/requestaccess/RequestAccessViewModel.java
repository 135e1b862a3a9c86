/*
 * Keeps the request-access screen's TaggedHolder repository and one event flow, created like the
 * other view models' and exposed as mutableEvents and events, one instance; it has no state flow.
 */
package au.com.dortelio.ui.requestaccess;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.receiver.TaggedHolder;

import app.ui.base.BaseViewModel;

public final class RequestAccessViewModel extends BaseViewModel {
    public final TaggedHolder repository;
    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;

    public RequestAccessViewModel(final TaggedHolder repository) {
        this.repository = repository;
        final DiaryRepository sharedFlow = FlowFactory.mutableSharedFlow(0, null, 7);
        this.mutableEvents = sharedFlow;
        this.events = sharedFlow;
    }
}
