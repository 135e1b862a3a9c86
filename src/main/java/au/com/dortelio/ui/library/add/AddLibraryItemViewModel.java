/*
 * View model for the add-item screen that holds its two injected dependencies and exposes a state
 * flow plus an event stream for the activity to observe.
 */
package au.com.dortelio.ui.library.add;

import flow.DiaryRepository;
import flow.FlowFactory;
import flow.DiaryCache;

import model.OptionalFieldsModel;

import app.sync2.ApiCallFactory;
import app.sync2.TokenHolder;

import app.ui.base.BaseViewModel;

public final class AddLibraryItemViewModel extends BaseViewModel {

    public final TokenHolder repository;
    public final ApiCallFactory preferences;

    public final DiaryCache mutableState;
    public final DiaryCache uiState;

    public final DiaryRepository mutableSubmitEvent;
    public final DiaryRepository submitEvent;

    public AddLibraryItemViewModel(TokenHolder repository, ApiCallFactory preferences) {
        this.repository = repository;
        this.preferences = preferences;

        this.mutableState = FlowFactory.createState(new OptionalFieldsModel(false, true, null, null, null, 29));
        // uiState is the same object as mutableState, so the public name and the writable name
        // always refer to one flow.
        this.uiState = this.mutableState;

        // The submit event stream follows the same pattern: submitEvent is simply the mutable
        // stream under a read name.
        this.mutableSubmitEvent = FlowFactory.createShared(0, null, 7);
        this.submitEvent = this.mutableSubmitEvent;
    }
}
