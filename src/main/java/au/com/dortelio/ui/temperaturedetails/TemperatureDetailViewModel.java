/*
 * Holds the repositories the temperature screen calls and two state flows, loading and message,
 * that the activity observes. Each flow starts from its own OptionalFieldsModel built with
 * identical arguments, so the two never share one instance.
 */
package au.com.dortelio.ui.temperaturedetails;

import android.support.v4.media.session.h_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.sync2.CentreRequests;
import app.sync2.ReportRequests;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class TemperatureDetailViewModel extends BaseViewModel {

    public final h_2 savedStateHandle;
    public final ReportRequests temperatureRepository;
    public final CentreRequests repository;
    public final MutableStateFlow mutableLoading;
    public final MutableStateFlow loading;
    public final MutableStateFlow mutableMessage;
    public final MutableStateFlow message;

    public TemperatureDetailViewModel(
            h_2 savedStateHandle,
            ReportRequests temperatureRepository,
            CentreRequests repository) {
        this.savedStateHandle = savedStateHandle;
        this.temperatureRepository = temperatureRepository;
        this.repository = repository;

        mutableLoading = StateFlowKt.MutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        // loading and message are the same objects as their mutable fields, so anything holding
        // them can also set their values.
        loading = mutableLoading;

        mutableMessage = StateFlowKt.MutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        message = mutableMessage;
    }

}
