package au.com.dortelio.ui.privatenotes.add;

import app.ui.base.BaseViewModel;

import ht.f0_2;
import ht.i0_2;
import ht.j0_2;

import app.sync2.ReflectionRequestBuilder;

/**
 * Holds the repository used to submit notes. state is the same flow object as mutableState, and
 * uploadProgress is the repository's own flow.
 */
public final class AddPrivateNoteViewModel extends BaseViewModel {
    public final ReflectionRequestBuilder repository;
    public final f0_2 uploadProgress;
    public final i0_2 mutableState;
    public final i0_2 state;

    public AddPrivateNoteViewModel(ReflectionRequestBuilder repository) {
        this.repository = repository;
        this.uploadProgress = repository.uploadProgress;
        this.mutableState = j0_2.a(0, null, 7);
        this.state = this.mutableState;
    }
}
