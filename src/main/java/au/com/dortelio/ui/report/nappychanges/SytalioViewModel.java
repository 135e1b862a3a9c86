package au.com.dortelio.ui.report.nappychanges;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.sync2.ReportRequests;
import app.sync2.ScheduleRepository;
import app.sync2.TokenRequests;

import app.ui.base.BaseViewModel;

/**
 * View model holding the sytalio change state and count. No loads start in this class.
 */
public final class SytalioViewModel extends BaseViewModel {

    public final ScheduleRepository sytalioRepository;
    public final TokenRequests sytalioDetailRepository;
    public final ReportRequests savedStateHandle;

    public final DiaryCache uiState;
    public final DiaryCache uiStateFlow;
    public final DiaryRepository sytalioCount;
    public final DiaryRepository sytalioCountFlow;
    public final DiaryCache sytalioState;
    public final DiaryCache sytalioStateFlow;

    public SytalioViewModel(
        ScheduleRepository scheduleRepository,
        TokenRequests sytalioDetailRepository,
        ReportRequests savedStateHandle
    ) {
        // sytalioRepository holds the ScheduleRepository argument, even though the field and
        // argument names differ.
        sytalioRepository = scheduleRepository;
        this.sytalioDetailRepository = sytalioDetailRepository;
        this.savedStateHandle = savedStateHandle;

        uiState = FlowFactory.stateFlowOf(
                new OptionalFieldsModel(false, true, null, null, null, 29)
        );
        uiStateFlow = uiState;
        sytalioCount = FlowFactory.sharedFlowOf(0, null, 7);
        sytalioCountFlow = sytalioCount;
        // sytalioState is a separate flow from uiState, although both start from the same values.
        // Each Flow field refers to its backing field.
        sytalioState = FlowFactory.stateFlowOf(
                new OptionalFieldsModel(false, true, null, null, null, 29)
        );
        sytalioStateFlow = sytalioState;
    }
}
