package au.com.dortelio.ui.parentsignchildrenin;

import androidx.lifecycle.MutableLiveData;

import app.sync2.AttendanceSaver;
import app.sync2.ChildRequests;
import app.sync2.RequestFactory;
import app.sync2.RequestFactory2;
import app.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import upload.UploadRepository;

/**
 * The parent sign-in screens: today's children attendance for the activity, and for the child
 * screen the loads (k, m, o, u), the signature result and the upload state.
 */
public final class MibeNoChildViewModel extends BaseViewModel {
    public final app.receiver.ApiClient apiClient;
    public final UploadRepository uploadRepository;
    public final data.ApiClient reportClient;
    public final ChildRequests childRequests;
    public final RequestFactory requestFactory;
    public final AttendanceSaver repository;
    public final RequestFactory2 requestFactory2;

    public final MutableLiveData<Object> childResponseLiveData = new MutableLiveData<>();
    public final MutableSharedFlow<Object> kFlow = newFlow();
    public final MutableSharedFlow<Object> mFlow = newFlow();
    public final MutableSharedFlow<Object> oFlow = newFlow();
    public final MutableSharedFlow<Object> uFlow = newFlow();
    public final MutableSharedFlow<Object> resultState = newFlow();
    public final MutableSharedFlow<Object> loadState = newFlow();

    public MibeNoChildViewModel(app.receiver.ApiClient apiClient, UploadRepository uploadRepository,
            data.ApiClient reportClient, ChildRequests childRequests, RequestFactory requestFactory,
            AttendanceSaver repository, RequestFactory2 requestFactory2) {
        this.apiClient = apiClient;
        this.uploadRepository = uploadRepository;
        this.reportClient = reportClient;
        this.childRequests = childRequests;
        this.requestFactory = requestFactory;
        this.repository = repository;
        this.requestFactory2 = requestFactory2;
    }

    private static MutableSharedFlow<Object> newFlow() {
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
