package au.com.dortelio.ui.tagstaff;

import flow.FlowFactory;
import flow.MutableValueFlow;

import app.sync2.CentreRequests;

import uistate.ViewState;

import app.ui.base.BaseViewModel;

public final class TagStaffViewModel extends BaseViewModel {

    public final CentreRequests repository;
    public final MutableValueFlow mutableState;
    public final MutableValueFlow state;

    public TagStaffViewModel(CentreRequests repository) {
        this.repository = repository;
        // Starts from a fixed initial ViewState; state is the same flow object as mutableState, so
        // both always hold the same value.
        mutableState = FlowFactory.mutableStateFlow(new ViewState(false, true, null, null, null, 29));
        state = mutableState;
    }

}
