/*
 * Holds the staff profile state, starting from the usual initial OptionalFieldsModel, and the
 * CentreRequests repository that StaffProfileActivity calls directly to start the fetch.
 */
package au.com.dortelio.ui.staffprofile;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.sync2.CentreRequests;

import app.ui.base.BaseViewModel;

public final class StaffProfileViewModel extends BaseViewModel {

    public final CentreRequests repository;


    // 29 is the bit mask of the constructor's defaulted parameters
    public final DiaryCache mutableState = FlowFactory.stateFlow(
            new OptionalFieldsModel(false, true, null, null, null, 29)
    );
    public final DiaryCache state = mutableState;

    public StaffProfileViewModel(CentreRequests repository) {
        super();
        this.repository = repository;
    }
}
