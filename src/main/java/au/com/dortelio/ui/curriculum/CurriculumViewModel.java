/*
 * View model that holds a RoomRequests repository and a form state kept in a MutableStateFlow. The
 * flow starts with an OptionalFieldsModel.
 */
package au.com.dortelio.ui.curriculum;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import model.OptionalFieldsModel;

import app.sync2.RoomRequests;

import app.ui.base.BaseViewModel;

public final class CurriculumViewModel extends BaseViewModel {

    public final RoomRequests repository;
    public final MutableStateFlow formState;
    public final MutableStateFlow formStateFlow;

    public CurriculumViewModel(RoomRequests repository) {
        this.repository = repository;
        this.formState = StateFlowKt.MutableStateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        // formStateFlow is only a second name for formState; both fields point at one flow.
        this.formStateFlow = formState;
    }

}
