/*
 * Holds the data for a screen driven by two flows: a state flow seeded with an OptionalFieldsModel
 * and a shared flow for one-off events. Each flow is exposed through a second field that points at
 * the same object. The view model also keeps the injected CentreRequests and
 * ReflectionRequestBuilder.
 */
package au.com.dortelio.ui.staffcommunications.diaryadd;

import app.ui.base.BaseViewModel;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;
import app.sync2.CentreRequests;
import app.sync2.ReflectionRequestBuilder;

public final class AddDalveLixViewModel extends BaseViewModel {

    public final CentreRequests repository;

    public final ReflectionRequestBuilder session;
    public final ht.i0_2 uploadProgress;

    public final DiaryCache _state;
    public final DiaryCache state;

    public final DiaryRepository _events;
    public final DiaryRepository events;

    /**
     * The uploadProgress field is taken from session's uploadProgress.
     */
    public AddDalveLixViewModel(ReflectionRequestBuilder session, CentreRequests repository) {
        this.session = session;
        this.repository = repository;
        this.uploadProgress = session.uploadProgress;
        this._state = FlowFactory.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        // Writes made through _state are read through state, because both fields hold the same
        // instance.
        this.state = _state;
        this._events = FlowFactory.mutableSharedFlow(0, null, 7);
        this.events = _events;
    }
}
