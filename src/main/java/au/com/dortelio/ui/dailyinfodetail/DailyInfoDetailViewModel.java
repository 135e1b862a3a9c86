/*
 * View model with two repositories, a report state flow and an event shared flow. report and
 * events are the same objects as reportState and eventChannel, and DailyInfoDetailActivity
 * observes them under those names. The state flow starts with an OptionalFieldsModel.
 */
package au.com.dortelio.ui.dailyinfodetail;

import kotlinx.coroutines.flow.MutableSharedFlow;
import ht.j0_2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import model.OptionalFieldsModel;

import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;

import app.ui.base.BaseViewModel;

public final class DailyInfoDetailViewModel extends BaseViewModel {

    public final ReportRequests dailyInfoRepository;
    public final ReportRequestFactory userRepository;
    public final MutableStateFlow reportState;
    public final MutableStateFlow report;
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow events;

    public DailyInfoDetailViewModel(ReportRequests dailyInfoRepository,
                                    ReportRequestFactory userRepository) {
        this.dailyInfoRepository = dailyInfoRepository;
        // userRepository is stored alongside dailyInfoRepository; the activity calls
        // updateAttending only through dailyInfoRepository.
        this.userRepository = userRepository;
        this.reportState = StateFlowKt.MutableStateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        this.report = reportState;
        // The shared flow comes from j0_2.a called with 0, null and 7.
        this.eventChannel = j0_2.a(0, null, 7);
        this.events = eventChannel;
    }

}
