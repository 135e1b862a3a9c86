/*
 * Holds the ApiRequestFactory that document uploads are built from, its client's channelRef as
 * sourceState, and a FlowFactory event stream that is also exposed as events.
 */
package au.com.dortelio.ui.documents.staffadd;

import app.sync2.ApiRequestFactory;

import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.FlowFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StaffAddDocumentViewModel extends BaseViewModel {
    public final ApiRequestFactory repository;
    public final MutableSharedFlow<Object> sourceState;

    public final DiaryRepository mutableEvents;

    public final DiaryRepository events;

    public StaffAddDocumentViewModel(ApiRequestFactory repository) {
        this.repository = repository;
        // Taken from the repository's client rather than created here, so anything emitted through
        // channelRef reaches this screen's observers.
        this.sourceState = repository.client.channelRef;
        this.mutableEvents = FlowFactory.create(0, null, 7);
        this.events = mutableEvents;
    }
}
