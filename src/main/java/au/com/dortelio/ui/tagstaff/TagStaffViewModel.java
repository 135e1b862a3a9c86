/*
 * Holds a CentreRequests repository and a flow holder made by FlowFactory.mutableStateFlow with a
 * default OptionalFieldsModel; state is the very same object as mutableState, so both references
 * see every update.
 */
package au.com.dortelio.ui.tagstaff;

import flow.FlowFactory;
import flow.DiaryCache;

import app.sync2.CentreRequests;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class TagStaffViewModel extends BaseViewModel {

    public final CentreRequests repository;
    public final DiaryCache mutableState;
    public final DiaryCache state;

    public TagStaffViewModel(CentreRequests repository) {
        this.repository = repository;
        mutableState = FlowFactory.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        state = mutableState;
    }

}
