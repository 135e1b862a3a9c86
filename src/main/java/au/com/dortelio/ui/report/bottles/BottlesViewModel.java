/*
 * Holds the bottles report's screen state: a state flow seeded with an initial OptionalFieldsModel
 * and a shared flow for the bottle count, each also exposed under a *Flow name that refers to the
 * same object. No load starts here, and the two injected dependencies are only stored.
 */
package au.com.dortelio.ui.report.bottles;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.sync2.NoticeRequests;
import app.sync2.ReportRequestFactory;

import app.ui.base.BaseViewModel;

public final class BottlesViewModel extends BaseViewModel {

    public final ReportRequestFactory reportRepository;
    public final NoticeRequests preferenceStore;

    public final DiaryCache uiState;
    public final DiaryCache uiStateFlow;

    public final DiaryRepository bottleCount;
    public final DiaryRepository bottleCountFlow;

    public BottlesViewModel(ReportRequestFactory reportRepository, NoticeRequests preferenceStore) {
        this.reportRepository = reportRepository;
        this.preferenceStore = preferenceStore;
        uiState = FlowFactory.stateFlowOf(new OptionalFieldsModel(false, true, null, null, null, 29));
        uiStateFlow = uiState;
        bottleCount = FlowFactory.sharedFlowOf(0, null, 7);
        bottleCountFlow = bottleCount;
    }

}
