/*
 * Holds the repositories that the parent sign-in screens call and the flows that carry results
 * back to them. Only the constructor wiring is shown here. Every event flow is its own instance
 * from newFlow, so a value emitted on one never reaches collectors of another.
 */
package au.com.dortelio.ui.parentsignchildrenin;

import app.sync2.AttendanceSaver;
import app.sync2.ChildRequests;
import app.sync2.RequestFactory;
import app.sync2.RequestFactory2;
import app.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.download.MediaUploader;

/**
 * The parent sign-in screens: today's children attendance for the activity, and for the child
 * screen the loads (k, m, o, u), the signature result and the upload state.
 */
public final class MibeNoChildViewModel extends BaseViewModel {
    public final app.receiver.ApiClient apiClient;
    public final MediaUploader uploadRepository;
    /** The sign-in screens upload the signature through this (the upload repository). */
    public final MediaUploader mediaRepository;
    public final remote.ApiClient reportClient;
    public final ChildRequests childRequests;
    public final RequestFactory requestFactory;
    public final AttendanceSaver repository;
    public final RequestFactory2 requestFactory2;

    /**
     * Unlike the shared flows below, this state flow always holds a value, starting at null, and
     * hands the latest value to each new collector at once.
     */
    public final MutableStateFlow<Object> childResponseLiveData = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow<Object> kFlow = newFlow();
    public final MutableSharedFlow<Object> mFlow = newFlow();
    public final MutableSharedFlow<Object> oFlow = newFlow();
    public final MutableSharedFlow<Object> uFlow = newFlow();
    public final MutableSharedFlow<Object> resultState = newFlow();
    public final MutableSharedFlow<Object> loadState = newFlow();

    public MibeNoChildViewModel(app.receiver.ApiClient apiClient, MediaUploader uploadRepository,
            remote.ApiClient reportClient, ChildRequests childRequests, RequestFactory requestFactory,
            AttendanceSaver repository, RequestFactory2 requestFactory2) {
        this.apiClient = apiClient;
        this.uploadRepository = uploadRepository;
        // This is the same instance as uploadRepository, so the two fields are interchangeable.
        this.mediaRepository = uploadRepository;
        this.reportClient = reportClient;
        this.childRequests = childRequests;
        this.requestFactory = requestFactory;
        this.repository = repository;
        this.requestFactory2 = requestFactory2;
    }

    /**
     * There is no replay and no extra buffer, and overflow suspends. With no collector, an emitted
     * value is dropped and missed by later subscribers. Otherwise emit suspends until every
     * current collector has taken the value.
     */
    private static MutableSharedFlow<Object> newFlow() {
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
