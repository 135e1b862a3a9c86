package au.com.dortelio.ui.garnoto.goals;

import app.sync2.EventRequests;
import app.ui.base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import ht.j0_2;

import model.OptionalFieldsModel;

/** Holds a child's goals; loadChildGoals delivers each load result into mutableState. */
public final class GarnoToViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public GarnoToViewModel(EventRequests repository) {
        this.repository = repository;
        this.mutableState = j0_2.b(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.state = mutableState;
    }
}
