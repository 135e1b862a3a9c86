/*
 * Holds the data sources for the document detail screen and exposes two flows to it. One is UI
 * state, starting from an OptionalFieldsModel. The other is a flow for one-off events.
 */
package au.com.dortelio.ui.documents.details;

import app.ui.base.BaseViewModel;

import ht.i0_2;
import ht.j0_2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import model.OptionalFieldsModel;

import app.sync2.EventRequests;
import app.sync2.RoomRequests;

public final class DocumentDetailViewModel extends BaseViewModel {

    public final EventRequests remoteSource;

    public final RoomRequests repository;

    public final MutableStateFlow uiStateFlow;

    public final MutableStateFlow uiState;

    public final i0_2 eventFlow;

    public final i0_2 events;

    public DocumentDetailViewModel(EventRequests remoteSource, RoomRequests repository) {
        super();
        this.remoteSource = remoteSource;
        this.repository = repository;
        // The state flow starts with this default model, so observers get a value before any load
        // runs.
        uiStateFlow = StateFlowKt.MutableStateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        // The public names point to the same objects as the backing fields, so the activity
        // observes exactly what the view model writes.
        uiState = uiStateFlow;
        eventFlow = j0_2.a(0, null, 7);
        events = eventFlow;
    }
}
