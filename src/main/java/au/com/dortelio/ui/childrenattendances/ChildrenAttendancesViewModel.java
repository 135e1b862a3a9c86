/*
 * View model for the children attendance screen. It holds four injected sources and four state
 * streams. Each stream is reachable under two names that refer to one object: signatureResult is
 * mutableSubmitResult, so a value emitted through either name reaches collectors of both.
 * childrenRepository and attendancesRepository likewise alias roomRequests and apiCallFactory.
 */
package au.com.dortelio.ui.childrenattendances;

import app.sync2.ApiCallFactory;
import app.sync2.AttendanceSaver;
import app.sync2.RoomRequests;
import app.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import model.OptionalFieldsModel;

import state.SessionUploader;

/**
 * The children's attendance screen: the children, their attendances, the signature result and the
 * not-attending result, each a flow of request states.
 */
public final class ChildrenAttendancesViewModel extends BaseViewModel {
    public final AttendanceSaver repository;
    public final SessionUploader sessionUploader;
    public final ApiCallFactory apiCallFactory;
    public final RoomRequests roomRequests;
    // The screen reads the children and attendance sources under these names.
    public final RoomRequests childrenRepository;
    public final ApiCallFactory attendancesRepository;

    public final MutableSharedFlow<OptionalFieldsModel> mutableChildren = newFlow();
    /**
     * Same object as mutableChildren, not a read-only view; code holding children can emit on it
     * too.
     */
    public final MutableSharedFlow<OptionalFieldsModel> children = mutableChildren;
    public final MutableSharedFlow<OptionalFieldsModel> mutableAttendances = newFlow();
    public final MutableSharedFlow<OptionalFieldsModel> attendances = mutableAttendances;
    public final MutableSharedFlow<OptionalFieldsModel> mutableSubmitResult = newFlow();
    public final MutableSharedFlow<OptionalFieldsModel> signatureResult = mutableSubmitResult;
    public final MutableSharedFlow<OptionalFieldsModel> mutableQuasaDexResult = newFlow();
    public final MutableSharedFlow<OptionalFieldsModel> quasaDexResult = mutableQuasaDexResult;

    public ChildrenAttendancesViewModel(AttendanceSaver repository, SessionUploader sessionUploader,
            ApiCallFactory apiCallFactory, RoomRequests roomRequests) {
        this.repository = repository;
        this.sessionUploader = sessionUploader;
        this.apiCallFactory = apiCallFactory;
        this.roomRequests = roomRequests;
        this.childrenRepository = roomRequests;
        this.attendancesRepository = apiCallFactory;
    }

    /**
     * No replay and no buffer, so a state emitted while nothing collects is dropped.
     */
    static MutableSharedFlow<OptionalFieldsModel> newFlow() {
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
