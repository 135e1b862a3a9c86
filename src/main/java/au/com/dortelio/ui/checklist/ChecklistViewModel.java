/*
 * View model that keeps a ViewState repository and a RequestFactory and captures the repository's
 * state as childrenFlow. It creates a state cache and an events repository through FlowFactory,
 * and each is also exposed under a second field name pointing to the same object.
 */
package au.com.dortelio.ui.checklist;

import app.sync2.RequestFactory;
import app.sync2.ViewState;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class ChecklistViewModel extends BaseViewModel {
    public final ViewState repository;
    public final RequestFactory preferences;
    public final Object childrenFlow;

    public final DiaryCache mutableState;
    public final DiaryCache state;

    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;

    public ChecklistViewModel(
            ViewState repository,
            RequestFactory preferences
    ) {
        this.repository = repository;
        this.preferences = preferences;
        // Read once at construction, so if repository.state is later reassigned, this field does
        // not see the change.
        childrenFlow = this.repository.state;

        mutableState = FlowFactory.newCache(new OptionalFieldsModel(false, true, null, null, null, 29));
        state = mutableState;

        mutableEvents = FlowFactory.newRepository(0, null, 7);
        events = mutableEvents;
    }
}
