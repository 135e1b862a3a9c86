/*
 * View model that holds the upload repository and exposes two flows to the activity: state,
 * created by FlowFactory, and mediaFlow, which is taken directly from the repository's
 * uploadProgress.
 */
package au.com.dortelio.ui.childdocument.add;


import app.ui.base.BaseViewModel;

import flow.FlowFactory;
import app.sync2.ApiRequestFactory;
import flow.DiaryRepository;

public final class UploadChildDocumentViewModel extends BaseViewModel
{

    public final ApiRequestFactory repository;
    public final DiaryRepository mutableState;
    public final DiaryRepository state;
    public final ht.i0_2 mediaFlow;

    public UploadChildDocumentViewModel(ApiRequestFactory repository)
    {
        this.repository = repository;

        this.mutableState = FlowFactory.create(0, null, 7);
        // state refers to the same object as mutableState, not to a separate read-only copy.
        this.state = this.mutableState;
        this.mediaFlow = repository.uploadProgress;
    }

}
