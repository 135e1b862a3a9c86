/*
 * Gives the add-message screen its ApiRequestFactory, the repository's upload progress, and one
 * flow built by FlowFactory. messageFlow and messageStateFlow are the same object, and the screen
 * observes messageStateFlow. Its sendMessage reads repository from here to build each request.
 */
package au.com.dortelio.ui.messageboard.add;

import app.sync2.ApiRequestFactory;
import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.FlowFactory;


public final class AddMessageViewModel extends BaseViewModel {

    public final ApiRequestFactory repository;
    public final ht.i0_2 uploadProgress;
    public final DiaryRepository messageFlow;
    public final DiaryRepository messageStateFlow;

    public AddMessageViewModel(ApiRequestFactory repository) {
        this.repository = repository;
        // uploadProgress is read from the repository once, at construction, and is not refreshed
        // afterwards.
        this.uploadProgress  = repository.uploadProgress;
        // One instance backs both field names.
        DiaryRepository flow = FlowFactory.create(0, null, 7);
        this.messageFlow = flow;
        this.messageStateFlow = flow;
    }
}
