/*
 * Holds the reports screen state as one state flow seeded with an initial OptionalFieldsModel,
 * with uiStateFlow referring to the same object, and keeps the ReportRequests that ReportActivity
 * calls updateAttending on.
 */
package au.com.dortelio.ui.report.reports;

import flow.DiaryCache;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.sync2.ReportRequests;

import app.ui.base.BaseViewModel;

public final class ReportsViewModel extends BaseViewModel {

    public final ReportRequests reportRepository;

    public final DiaryCache uiState;
    public final DiaryCache uiStateFlow;

    public ReportsViewModel(ReportRequests reportRequests) {
        reportRepository = reportRequests;
        uiState = FlowFactory.stateFlowOf(new OptionalFieldsModel(false, true, null, null, null, 29));
        uiStateFlow = uiState;
    }
}
