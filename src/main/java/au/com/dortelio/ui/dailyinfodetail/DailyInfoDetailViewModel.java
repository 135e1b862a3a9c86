package au.com.dortelio.ui.dailyinfodetail;

import ht.i0_2;
import ht.j0_2;
import ht.w0_2;

import model.OptionalFieldsModel;

import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;

import app.ui.base.BaseViewModel;

public final class DailyInfoDetailViewModel extends BaseViewModel {

    public final ReportRequests dailyInfoRepository;
    public final ReportRequestFactory userRepository;
    public final w0_2 reportState;
    public final w0_2 report;
    public final i0_2 eventChannel;
    public final i0_2 events;

    public DailyInfoDetailViewModel(ReportRequests dailyInfoRepository,
                                    ReportRequestFactory userRepository) {
        this.dailyInfoRepository = dailyInfoRepository;
        this.userRepository = userRepository;
        // The report state starts from the same initial OptionalFieldsModel values as the other
        // screens' states.
        this.reportState = j0_2.b(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        // report and events are the same objects as reportState and eventChannel. The activity
        // observes report and events.
        this.report = reportState;
        this.eventChannel = j0_2.a(0, null, 7);
        this.events = eventChannel;
    }

}
