/*
 * Holds the hand-over screen's state and events. State is a state flow seeded with
 * OptionalFieldsModel(false, true, null, null, null, 29), and Events is a shared flow created with
 * 0, null and 7. HandOverActivity calls useCase.createFlow when the screen is set up.
 */
package au.com.dortelio.ui.handover;

import app.receiver.ApiClient;

import app.sync2.ApiCallFactory;

import app.ui.base.BaseViewModel;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import model.OptionalFieldsModel;

public final class HandOverViewModel extends BaseViewModel {
    public final DiaryCache mutableState;
    public final DiaryRepository mutableEvents;
    public final ApiClient repository;
    public final ApiCallFactory useCase;
    public final DiaryCache State;

    public final DiaryRepository Events;

    public HandOverViewModel(ApiClient repository, ApiCallFactory useCase) {
        this.repository = repository;
        this.useCase = useCase;

        mutableState = FlowFactory
                .stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        // State and mutableState are the same object, as are Events and mutableEvents. Observers
        // in HandOverActivity therefore read the very flows this class holds.
        State = mutableState;
        mutableEvents = FlowFactory.sharedFlow(0, null, 7);
        Events = mutableEvents;
    }
}
