/*
 * Holds the daily-information screen's state and starts its load. uiState and dailyState begin
 * from equal but separate OptionalFieldsModel instances, and loadingState is a shared flow; each
 * *Flow field refers to the same object as its partner. loadDailyInfo builds a DailyInfoRequest
 * over reportRepository, wraps it in an ApiFlow and pairs it with a DailyInfoRefresh that receives
 * this view model.
 */
package au.com.dortelio.ui.report.dailyinfo;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;
import com.google.gson.JsonArray;

import kotlinx.coroutines.Dispatchers;

import flow.ApiFlow;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

import app.dailyreport.DailyInfoRefresh;

import app.sync2.DailyInfoRequest;
import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;

import app.ui.base.BaseViewModel;

public final class DailyViewModel extends BaseViewModel {

    public final ReportRequestFactory savedStateHandle;
    public final ReportRequestFactory reportRepository;
    public final ReportRequests preferenceStore;

    public final DiaryCache uiState;
    public final DiaryCache uiStateFlow;

    public final DiaryCache dailyState;
    public final DiaryCache dailyStateFlow;

    public final DiaryRepository loadingState;
    public final DiaryRepository loadingStateFlow;

    public DailyViewModel(
            ReportRequestFactory savedStateHandle,
            ReportRequestFactory reportRepository,
            ReportRequests preferenceStore
    ) {
        this.savedStateHandle = savedStateHandle;
        this.reportRepository = reportRepository;
        this.preferenceStore = preferenceStore;

        uiState = FlowFactory.stateFlowOf(
                new OptionalFieldsModel(false, true, null, null, null, 29)
        );
        uiStateFlow = uiState;
        dailyState = FlowFactory.stateFlowOf(
                new OptionalFieldsModel(false, true, null, null, null, 29)
        );
        dailyStateFlow = dailyState;
        loadingState = FlowFactory.sharedFlowOf(0, null, 7);
        loadingStateFlow = loadingState;
    }

    /**
     * configIds and loadMore go unchanged into DailyInfoRequest; a new request and flow are built
     * on every call, so separate calls share no request object, and the IO dispatcher is passed to
     * kn0.J rather than to flowOn.
     */
    public final void loadDailyInfo(JsonArray configIds, boolean loadMore) {
        ReportRequestFactory repository = reportRepository;
        DailyInfoRequest request = new DailyInfoRequest(repository, configIds, loadMore, null);
        ApiFlow apiFlow = new ApiFlow(request);

        kn0.Z(
                kn0.f0(
                        kn0.J(apiFlow, Dispatchers.getIO()),
                        new DailyInfoRefresh(this, null)
                ),
                d_2.B(this)
        );
    }

}
