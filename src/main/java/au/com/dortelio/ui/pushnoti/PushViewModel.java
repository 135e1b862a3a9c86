package au.com.dortelio.ui.pushnoti;

import app.receiver.TaggedHolder;
import app.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import model.OptionalFieldsModel;

/** The push screen's model: the request runner and the send result (pushResult is the same flow). */
public final class PushViewModel extends BaseViewModel {
    public final TaggedHolder holder;
    public final MutableSharedFlow<OptionalFieldsModel> diaryRepository =
            SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<OptionalFieldsModel> pushResult = diaryRepository;

    public PushViewModel(TaggedHolder holder) {
        this.holder = holder;
    }
}
