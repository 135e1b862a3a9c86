package au.com.dortelio.ui.updateprogram;

import android.support.v4.media.session.h_2;

import flow.FlowBuilders;
import flow.MutableEventFlow;

import app.ui.base.BaseViewModel;

public final class UpdateProgramViewModel extends BaseViewModel {

    public final h_2 savedStateHandle;
    public final MutableEventFlow mutableEvents;
    public final MutableEventFlow events;

    public UpdateProgramViewModel(h_2 savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // A shared flow rather than a state flow, so there is no initial value; events and
        // mutableEvents refer to the same flow.
        mutableEvents = FlowBuilders.mutableSharedFlow(0, null, 7);
        events = mutableEvents;
    }

}
