/*
 * View model for the dietary screen. It holds an EventRequests repository, whose fetchEventSummary
 * DietaryActivity calls, and a ReportRequests repository. It also holds two state flows, each
 * starting with its own OptionalFieldsModel.
 */
package au.com.dortelio.ui.dietaryrequirement;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import model.OptionalFieldsModel;

import app.sync2.EventRequests;
import app.sync2.ReportRequests;

import app.ui.base.BaseViewModel;

public final class DietaryViewModel extends BaseViewModel {

    public final EventRequests dietaryRepository;
    public final ReportRequests userRepository;
    public final MutableStateFlow allergyState;
    public final MutableStateFlow allergies;
    public final MutableStateFlow saveState;
    public final MutableStateFlow saveResult;

    public DietaryViewModel(EventRequests dietaryRepository,
                            ReportRequests userRepository) {
        this.dietaryRepository = dietaryRepository;
        this.userRepository = userRepository;
        this.allergyState = StateFlowKt.MutableStateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        // allergies and saveResult are second names for allergyState and saveState. Those are two
        // separate flows, so a write to one never changes the other.
        this.allergies = allergyState;
        this.saveState = StateFlowKt.MutableStateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        this.saveResult = saveState;
    }

}
