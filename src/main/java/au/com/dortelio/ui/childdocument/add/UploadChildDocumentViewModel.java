package au.com.dortelio.ui.childdocument.add;

import repository.DiaryRepository;
import app.ui.base.BaseViewModel;

import flows.FlowFactory;
import flows.MediaFlow;
import flows.MutableEventFlow;

/**
 * Exposes the upload state and the repository's media stream to the upload screen.
 */
public final class UploadChildDocumentViewModel extends BaseViewModel
{

    public final DiaryRepository repository;
    public final MutableEventFlow mutableState;
    public final MutableEventFlow state;
    public final MediaFlow mediaFlow;

    public UploadChildDocumentViewModel(DiaryRepository repository)
    {
        this.repository = repository;

        this.mutableState = FlowFactory.create(0, null, 7);
        // Same object as mutableState, so observers of state see every value emitted into it.
        this.state = this.mutableState;
        // The repository's own stream, shared with anything else that reads it.
        this.mediaFlow = repository.mediaFlow;
    }

}
