package au.com.dortelio.ui.medicationform;

import app.sync2.ApiRequestFactory;
import app.sync2.RequestFactory2;
import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

/**
 * The medication form's requests and their results: a form's submit state, and the error and
 * success messages shown for it.
 */
public final class MedicationFormViewModel extends BaseViewModel {
    public final ApiRequestFactory requestFactory;
    public final RequestFactory2 childRequests;
    public final DiaryRepository errorMessage;
    public final DiaryRepository successMessage;
    public final DiaryCache submitResult;

    public MedicationFormViewModel(ApiRequestFactory requestFactory, RequestFactory2 childRequests) {
        this.requestFactory = requestFactory;
        this.childRequests = childRequests;
        this.errorMessage = FlowFactory.sharedFlow(0, null, 7);
        this.successMessage = FlowFactory.sharedFlow(0, null, 7);
        this.submitResult = FlowFactory.stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
    }
}
