/*
 * Holds the request factory used to create issues and exposes its upload progress as loadingState,
 * along with one result flow.
 */
package au.com.dortelio.ui.ralbevik.add;

import app.sync2.ApiRequestFactory;

import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.FlowFactory;

public final class ElteRexAddViewModel extends BaseViewModel {

    public final ApiRequestFactory apiRequestFactory;

    public final ht.i0_2 loadingState;

    public final DiaryRepository mutableResultFlow;

    public final DiaryRepository resultFlow;

    public ElteRexAddViewModel(ApiRequestFactory apiRequestFactory) {
        this.apiRequestFactory = apiRequestFactory;
        loadingState = this.apiRequestFactory.uploadProgress;
        mutableResultFlow = FlowFactory.create(0, null, 7);
        // resultFlow and mutableResultFlow refer to one object, so anything emitted into the
        // mutable field reaches observers of resultFlow.
        resultFlow = mutableResultFlow;
    }
}
