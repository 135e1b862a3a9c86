package au.com.dortelio.ui.responsiveperson;

import flow.DiaryCache;
import flow.FlowFactory;

import app.sync2.EventRequests;
import app.sync2.ReportRequests;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

/**
 * Keeps two independent state flows, UV and alert, both starting from the same initial OptionalFieldsModel.
 * Each is exposed under a mutable name and a read-only name for one object.
 */
public final class ResponsiveViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final ReportRequests personRepository;
    public final DiaryCache mutableUvState;
    public final DiaryCache uvState;
    public final DiaryCache mutableAlertState;
    public final DiaryCache alertState;

    public ResponsiveViewModel(final EventRequests repository, final ReportRequests personRepository) {
        this.repository = repository;
        this.personRepository = personRepository;
        final DiaryCache stateFlow = FlowFactory.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.mutableUvState = stateFlow;
        this.uvState = stateFlow;
        // A separate flow, so an alert update never overwrites the UV state.
        final DiaryCache stateFlow2 = FlowFactory.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.mutableAlertState = stateFlow2;
        this.alertState = stateFlow2;
    }
}
