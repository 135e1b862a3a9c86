/*
 * Holds the goals request's repository and one state stream, exposed as both mutableState and
 * state. The stream starts from a default OptionalFieldsModel so a collector gets a value at once.
 */
package au.com.dortelio.ui.garnoto.goals;

import app.sync2.EventRequests;
import app.ui.base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import model.OptionalFieldsModel;

/** Holds a child's goals; loadChildGoals delivers each load result into mutableState. */
public final class GarnoToViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public GarnoToViewModel(EventRequests repository) {
        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.state = mutableState;
    }
}
