/*
 * Holds this screen's state in one state flow seeded with an OptionalFieldsModel. uiState is the
 * same object as stateFlow, exposed under a second name for observers.
 */
package au.com.dortelio.ui.parenttagchild;

import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

public final class ParentTagChildrenViewModel extends BaseViewModel {
    public final DiaryCache stateFlow;
    public final DiaryCache uiState;

    public ParentTagChildrenViewModel() {
        super();
        this.stateFlow = FlowFactory.createState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.uiState = this.stateFlow;
    }
}
