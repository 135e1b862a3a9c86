/*
 * Keeps a savedStateHandle and an events shared flow made by FlowFactory.mutableSharedFlow; events
 * is the same object as mutableEvents, and the update-program activity observes it.
 */
package au.com.dortelio.ui.updateprogram;

import android.support.v4.media.session.h_2;

import flow.FlowFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.ui.base.BaseViewModel;

public final class UpdateProgramViewModel extends BaseViewModel {

    public final h_2 savedStateHandle;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;

    public UpdateProgramViewModel(h_2 savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        mutableEvents = FlowFactory.mutableSharedFlow(0, null, 7);
        events = mutableEvents;
    }

}
