/*
 * Holds the event repository that SplashActivity.checkSession loads from. It also holds a uiState
 * flow, observed by the activity, that starts from an OptionalFieldsModel with fixed arguments.
 */
package au.com.dortelio.ui.splash;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.OptionalFieldsModel;

import app.sync2.EventRequests;

import app.ui.base.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final MutableStateFlow<OptionalFieldsModel> mutableUiState = StateFlowKt.MutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
    public final MutableStateFlow<OptionalFieldsModel> uiState;

    public SplashViewModel(EventRequests repository) {
        this.repository = repository;
        // uiState is the mutable flow itself, so both fields refer to one object.
        this.uiState = mutableUiState;
    }
}
