/*
 * Holds a ReportRequests repository and a state-flow pair that starts with an OptionalFieldsModel
 * built from the same arguments as GalneZaViewModel's uiState; state and mutableState are one
 * object.
 */
package au.com.dortelio.ui.injurylist;

import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.Flows;

import model.OptionalFieldsModel;

import app.sync2.ReportRequests;

public final class IncidentListViewModel extends BaseViewModel {
    public final ReportRequests repository;
    public final DiaryCache mutableState;

    public final DiaryCache state;

    public IncidentListViewModel(final ReportRequests repository) {
        super();
        this.repository = repository;
        this.mutableState = Flows.stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.state = mutableState;
    }
}
