package au.com.dortelio.ui.board.addcard;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.ApiRequestFactory;
import app.sync2.ChildRequests;
import app.sync2.ReportRequests;

import app.ui.base.BaseViewModel;

/**
 * The constructor arguments and the upload stream are kept as given. The exposed event streams are
 * the very same objects as their mutable twins, so any holder of saveEvents can emit into it too.
 */
public final class AddCardViewModel extends BaseViewModel {
    public final ReportRequests userSession;
    public final ChildRequests repository;
    public final ApiRequestFactory requestFactory;
    public final ht.i0_2 uploadProgress;
    public final DiaryRepository mutableSaveEvents;
    public final DiaryRepository saveEvents;
    public final DiaryRepository mutableUploadEvents;
    public final DiaryRepository uploadEvents;
    public final DiaryRepository mutableErrorEvents;
    public final DiaryRepository errorEvents;

    public AddCardViewModel(ReportRequests userSession, ChildRequests repository, ApiRequestFactory requestFactory) {
        this.userSession = userSession;
        this.repository = repository;
        this.requestFactory = requestFactory;
        // The uploader's stream, read once here.
        uploadProgress = requestFactory.uploadProgress;
        mutableSaveEvents = FlowFactory.createRepository(0, null, 7);
        saveEvents = mutableSaveEvents;
        mutableUploadEvents = FlowFactory.createRepository(0, null, 7);
        uploadEvents = mutableUploadEvents;
        mutableErrorEvents = FlowFactory.createRepository(0, null, 7);
        errorEvents = mutableErrorEvents;
    }
}
