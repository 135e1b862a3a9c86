/*
 * Holds a UI state flow and an event flow for its report screen and stores the two injected
 * repositories, which no method here reads. Each flow sits under a mutable field name and a plain
 * field name that point to one object, so writers and observers share the same instance.
 */
package au.com.dortelio.ui.report.jaltenia;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.ReportRequestFactory;
import app.sync2.TokenRequests;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class JalteNiaViewModel extends BaseViewModel {
    public final ReportRequestFactory repository;
    public final TokenRequests temperatureRepository;
    public final DiaryCache mutableUiState;
    public final DiaryCache uiState;
    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;

    public JalteNiaViewModel(final ReportRequestFactory repository, final TokenRequests temperatureRepository) {
        this.repository = repository;
        this.temperatureRepository = temperatureRepository;
        final DiaryCache stateFlow = FlowFactory.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.mutableUiState = stateFlow;
        this.uiState = stateFlow;
        final DiaryRepository sharedFlow = FlowFactory.mutableSharedFlow(0, null, 7);
        this.mutableEvents = sharedFlow;
        this.events = sharedFlow;
    }
}
