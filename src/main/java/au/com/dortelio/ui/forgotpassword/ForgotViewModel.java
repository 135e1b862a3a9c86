package au.com.dortelio.ui.forgotpassword;

import app.receiver.TaggedHolder;
import app.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** The forgotten-password request: api sends it, repository carries its states to the screen. */
public final class ForgotViewModel extends BaseViewModel {
    public final TaggedHolder api;
    public final MutableSharedFlow<Object> repository;

    public ForgotViewModel(TaggedHolder api) {
        this.api = api;
        this.repository = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
