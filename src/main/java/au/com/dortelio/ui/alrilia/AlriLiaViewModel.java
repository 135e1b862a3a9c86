/*
 * Holds a RoomRequests repository and a state holder created from an initial OptionalFieldsModel;
 * state and mutableState are one object, so writes through either are seen through both.
 */
package au.com.dortelio.ui.alrilia;

import flow.FlowFactory;
import flow.DiaryCache;

import model.OptionalFieldsModel;

import app.sync2.RoomRequests;

import app.ui.base.BaseViewModel;

public final class AlriLiaViewModel extends BaseViewModel {
    public final RoomRequests repository;
    public final DiaryCache mutableState;
    public final DiaryCache state;

    public AlriLiaViewModel(RoomRequests repository) {
        this.repository = repository;
        mutableState = FlowFactory.createState(new OptionalFieldsModel(
                false, true, null, null, null, 29));
        state = mutableState;
    }
}
