package au.com.dortelio.ui.temperaturedetails;

import android.support.v4.media.session.h_2;

import flow.FlowBuilders;
import flow.MutableValueFlow;

import app.sync2.CentreRequests;
import app.sync2.ReportRequests;

import uistate.ViewState;

import app.ui.base.BaseViewModel;

/**
 * Uses report requests for the list of checks and centre requests for the stats.
 */
public final class TemperatureDetailViewModel extends BaseViewModel {

    public final h_2 savedStateHandle;
    public final ReportRequests temperatureRepository;
    public final CentreRequests repository;
    public final MutableValueFlow mutableLoading;
    public final MutableValueFlow loading;
    public final MutableValueFlow mutableMessage;
    public final MutableValueFlow message;

    public TemperatureDetailViewModel(
            h_2 savedStateHandle,
            ReportRequests temperatureRepository,
            CentreRequests repository) {
        this.savedStateHandle = savedStateHandle;
        this.temperatureRepository = temperatureRepository;
        this.repository = repository;

        // loading and message start from the same initial ViewState but are separate flows, so
        // updating one never changes the other.
        mutableLoading = FlowBuilders.mutableStateFlow(new ViewState(false, true, null, null, null, 29));
        loading = mutableLoading;

        mutableMessage = FlowBuilders.mutableStateFlow(new ViewState(false, true, null, null, null, 29));
        message = mutableMessage;
    }

}
