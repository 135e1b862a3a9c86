/*
 * View model holding a ChildRequests repository and one state cache built by FlowFactory.newCache
 * from an initial OptionalFieldsModel; state and mutableState refer to that same cache object.
 */
package au.com.dortelio.ui.checklist;

import app.sync2.ChildRequests;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class CheckListTypeViewModel extends BaseViewModel {
    public final ChildRequests repository;
    public final DiaryCache mutableState;
    public final DiaryCache state;

    public CheckListTypeViewModel(
            ChildRequests repository
    ) {
        this.repository = repository;

        mutableState = FlowFactory.newCache(new OptionalFieldsModel(false, true, null, null, null, 29));
        state = mutableState;
    }
}
