package au.com.dortelio.ui.medicationform;

import app.sync2.ApiRequestFactory;
import app.sync2.RequestFactory2;
import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.FlowFactory;

/**
 * The medication form's requests and their results: the error and success messages shown for a
 * submit, and the uploads' progress (submitResult, the uploader's own stream, which the form's
 * loading dialog shows).
 */
public final class MedicationFormViewModel extends BaseViewModel {
    public final ApiRequestFactory requestFactory;
    public final RequestFactory2 childRequests;
    public final DiaryRepository errorMessage;
    public final DiaryRepository successMessage;
    public final ht.i0_2 submitResult;

    public MedicationFormViewModel(ApiRequestFactory requestFactory, RequestFactory2 childRequests) {
        this.requestFactory = requestFactory;
        this.childRequests = childRequests;
        this.errorMessage = FlowFactory.sharedFlow(0, null, 7);
        this.successMessage = FlowFactory.sharedFlow(0, null, 7);
        this.submitResult = requestFactory.uploadProgress;
    }
}
