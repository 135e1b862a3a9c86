/*
 * Holds a report repository and an attendance repository for the attendance screen, plus two state
 * flows. Both flows start from the same initial model, and each one is exposed under a second
 * name.
 */
package au.com.dortelio.ui.attendancedetail;

import androidx.annotation.NonNull;

import app.ui.base.BaseViewModel;
import flow.DiaryCache;
import flow.FlowFactory;
import state.UiState;
import app.sync2.ReportRequests;

public final class AttendanceDetailViewModel extends BaseViewModel {

    public final ReportRequests reportRepository;
    public final ReportRequests attendanceRepository;
    public final DiaryCache mutableState;
    public final DiaryCache state;
    public final DiaryCache mutableDates;
    public final DiaryCache dates;

    public AttendanceDetailViewModel(
            @NonNull ReportRequests reportRepository,
            @NonNull ReportRequests attendanceRepository
    ) {
        super();
        this.reportRepository = reportRepository;
        this.attendanceRepository = attendanceRepository;
        // state and dates are separate flow instances, so an update to one never changes the other
        // even though they start equal.
        mutableState = FlowFactory.stateFlow(
                new model.OptionalFieldsModel(false, true, null, null, null, 29)
        );
        // The public name refers to the same object as the mutable one, so a write through either
        // is seen through both.
        state = mutableState;
        mutableDates = FlowFactory.stateFlow(
                new model.OptionalFieldsModel(false, true, null, null, null, 29)
        );
        dates = mutableDates;
    }
}
