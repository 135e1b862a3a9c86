/*
 * Gives the sunscreen report screen one state flow and one event flow, each reachable through a
 * mutable field and a plain field that hold the same instance.
 */
package au.com.dortelio.ui.report.sunscreen;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.ReportRequestFactory;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

/**
 * Sunscreen report state. It starts from the same initial OptionalFieldsModel as the other report screens,
 * and both constructor arguments are only stored.
 */
public final class SunscreenViewModel extends BaseViewModel {
    /**
     * Both repositories have the ReportRequestFactory type, so only the constructor's argument
     * order decides which one is which.
     */
    public final ReportRequestFactory repository;
    public final ReportRequestFactory sessionRepository;
    /**
     * mutableUiState and uiState are the same instance; the split only gives the write side and
     * the read side their own names.
     */
    public final DiaryCache mutableUiState;
    public final DiaryCache uiState;
    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;

    public SunscreenViewModel(final ReportRequestFactory repository, final ReportRequestFactory sessionRepository) {
        this.repository = repository;
        this.sessionRepository = sessionRepository;
        final DiaryCache stateFlow = FlowFactory.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.mutableUiState = stateFlow;
        this.uiState = stateFlow;
        final DiaryRepository sharedFlow = FlowFactory.mutableSharedFlow(0, null, 7);
        this.mutableEvents = sharedFlow;
        this.events = sharedFlow;
    }
}
