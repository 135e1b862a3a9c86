/*
 * Holds the attendance report's screen state and starts attendance updates. The constructor seeds
 * one state flow with an initial OptionalFieldsModel and five shared flows for counts. Each *Flow
 * field is the same object as the field before it, so writers and observers go through one flow.
 * loadAttendances reads the current session values and builds an AttendanceUpdater over
 * attendanceRepository. It wraps the updater in an ApiFlow that runs on the IO dispatcher and
 * pairs that flow with an AttendancesCollectS built on this view model.
 */
package au.com.dortelio.ui.report.attendances;

import android.support.v4.media.session.h_2;

import au.com.dortelio.domain.model.RoomModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import state.SessionUploader;


import flow.ApiFlow;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import java.util.List;

import me.SessionHolder;

import attendances.AttendancesCollectS;

import model.OptionalFieldsModel;

import app.sync2.AttendanceUpdater;
import app.sync2.NoticeRequests;
import app.sync2.ReportRequestFactory;
import app.sync2.RequestFactory;

import app.ui.listing.SessionPrefs;

import app.ui.base.BaseViewModel;

public final class AttendancesViewModel extends BaseViewModel {

    /**
     * Of these injected dependencies, loadAttendances reads only attendanceRepository, not
     * reportRepository, although both have the same type.
     */
    public final h_2 savedStateHandle;
    public final ReportRequestFactory reportRepository;
    public final RequestFactory preferenceStore;
    public final SessionUploader logger;
    public final NoticeRequests ioDispatcher;
    public final ReportRequestFactory attendanceRepository;
    public final NoticeRequests defaultDispatcher;

    public final DiaryCache uiState;
    public final DiaryCache uiStateFlow;

    public final DiaryRepository attendanceCount;
    public final DiaryRepository attendanceCountFlow;
    public final DiaryRepository absentCount;
    public final DiaryRepository absentCountFlow;
    public final DiaryRepository lateCount;
    public final DiaryRepository lateCountFlow;
    public final DiaryRepository earlyCount;
    public final DiaryRepository earlyCountFlow;
    public final DiaryRepository errorCount;
    public final DiaryRepository errorCountFlow;

    /** The centre's rooms, loaded with the room themes; the spinner lists them. */
    public List<RoomModel> roomList = new java.util.ArrayList<>();

    public AttendancesViewModel(
        h_2 savedStateHandle,
        ReportRequestFactory reportRepository,
        RequestFactory preferenceStore,
        SessionUploader logger,
        NoticeRequests ioDispatcher,
        ReportRequestFactory attendanceRepository,
        NoticeRequests defaultDispatcher
    ) {
        this.savedStateHandle = savedStateHandle;
        this.reportRepository = reportRepository;
        this.preferenceStore = preferenceStore;
        this.logger = logger;
        this.ioDispatcher = ioDispatcher;
        this.attendanceRepository = attendanceRepository;
        this.defaultDispatcher = defaultDispatcher;

        // The initial OptionalFieldsModel uses the same constructor arguments as every other view
        // model's initial state in this package.
        uiState = FlowFactory.stateFlowOf(
                new OptionalFieldsModel(false, true, null, null, null, 29)
        );
        uiStateFlow = uiState;
        attendanceCount = FlowFactory.sharedFlowOf(0, null, 7);
        attendanceCountFlow = attendanceCount;
        absentCount = FlowFactory.sharedFlowOf(0, null, 7);
        absentCountFlow = absentCount;
        lateCount = FlowFactory.sharedFlowOf(0, null, 7);
        lateCountFlow = lateCount;
        earlyCount = FlowFactory.sharedFlowOf(0, null, 7);
        earlyCountFlow = earlyCount;
        errorCount = FlowFactory.sharedFlowOf(0, null, 7);
        errorCountFlow = errorCount;
    }

    /**
     * SessionPrefs is queried on each call rather than held in a field, so a call made after the
     * user or centre changes uses the values current at that moment; attendances is passed on
     * unchanged.
     */
    public final void loadAttendances(List attendances, RoomModel room, String attendanceDate) {
        jb1.h(room, "room");
        jb1.h(attendanceDate, "date");

        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String accessKey = SessionPrefs.getUserToken();

        ReportRequestFactory repo = attendanceRepository;
        // Argument order matters here: centreId comes before userId, the reverse of the order they
        // are read above, and the token goes in as accessKey.
        AttendanceUpdater attendanceUpdater = new AttendanceUpdater(
                repo,
                centreId,
                userId,
                accessKey,
                attendances,
                room,
                attendanceDate,
                null
        );

        ApiFlow apiFlow = new ApiFlow(attendanceUpdater);

        // flowOn moves the upstream work, including the AttendanceUpdater request, onto the IO
        // dispatcher while downstream collection keeps its own context; AttendancesCollectS is
        // given this view model.
        kn0.Z(
                kn0.f0(
                        kotlinx.coroutines.flow.FlowKt.flowOn(apiFlow, kotlinx.coroutines.Dispatchers.getIO()),
                        new AttendancesCollectS(this, null)
                ),
                d_2.B(this)
            );
    }
}
