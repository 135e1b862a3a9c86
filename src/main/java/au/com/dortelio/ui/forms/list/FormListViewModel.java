/*
 * Creates a single state flow for the form list, seeded with OptionalFieldsModel(false, true,
 * null, null, null, 29), and exposes it under two names that refer to the same object.
 */
package au.com.dortelio.ui.forms.list;

import app.sync2.ChildRequests;

import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

public final class FormListViewModel extends BaseViewModel {
    public final ChildRequests repository;
    public final DiaryCache mutableState;
    public final DiaryCache formListState;

    public FormListViewModel(ChildRequests repository) {
        this.repository = repository;
        mutableState = FlowFactory.stateFlow(new OptionalFieldsModel(
                false, true, null, null, null, 29));
        // formListState is assigned the same reference as mutableState, not a copy.
        formListState = mutableState;
    }
}
