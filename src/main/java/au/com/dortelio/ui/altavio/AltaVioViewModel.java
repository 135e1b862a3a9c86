/*
 * Holds a check-in data source, a room repository and two flows for the activity to observe.
 * uiState starts from an OptionalFieldsModel built with fixed arguments, and events is a shared
 * flow with no initial value.
 */
package au.com.dortelio.ui.altavio;

import remote.ApiClient;

import flow.FlowFactories;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import model.OptionalFieldsModel;

import app.sync2.CentreRequests;

import app.ui.base.BaseViewModel;

public final class AltaVioViewModel extends BaseViewModel {
    public final ApiClient checkInUseCase;
    public final CentreRequests roomRepository;
    public final MutableStateFlow mutableUiState = FlowFactories.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
    public final MutableStateFlow uiState;
    public final MutableSharedFlow mutableEvents = FlowFactories.mutableSharedFlow(0, null, 7);
    public final MutableSharedFlow events;

    public AltaVioViewModel(ApiClient checkInUseCase, CentreRequests roomRepository) {
        this.checkInUseCase = checkInUseCase;
        this.roomRepository = roomRepository;
        // uiState and events are the mutable flows themselves rather than read-only views, so any
        // emission on one is seen through the other.
        this.uiState = mutableUiState;
        this.events = mutableEvents;
    }
}
