/*
 * Holds the four injected request sources and the three state streams that the check-in screen
 * collects: status, comment and sign-on result. Every stream comes from newFlow, so all three
 * behave the same way.
 */
package au.com.dortelio.ui.centercheckin;

import app.receiver.TaggedHolder;
import app.sync2.CalendarEventSaver;
import app.sync2.NoticeRequests;
import app.sync2.RequestFactory;
import app.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import model.OptionalFieldsModel;

/**
 * The centre check-in screen: the check-in status, a submitted comment and the sign-on result,
 * each a flow of request states.
 */
public final class CentreCheckInViewModel extends BaseViewModel {
    public final TaggedHolder statusRepository;
    public final NoticeRequests checkInRepository;
    public final CalendarEventSaver commentRepository;
    public final RequestFactory staffRepository;

    public final MutableSharedFlow<OptionalFieldsModel> checkInState = newFlow();
    public final MutableSharedFlow<OptionalFieldsModel> commentState = newFlow();
    public final MutableSharedFlow<OptionalFieldsModel> resultState = newFlow();

    public CentreCheckInViewModel(TaggedHolder statusRepository, NoticeRequests checkInRepository,
            CalendarEventSaver commentRepository, RequestFactory staffRepository) {
        this.statusRepository = statusRepository;
        this.checkInRepository = checkInRepository;
        this.commentRepository = commentRepository;
        this.staffRepository = staffRepository;
    }

    private static MutableSharedFlow<OptionalFieldsModel> newFlow() {
        // With no replay and no buffer, emit waits until each current subscriber has taken the
        // value. If no subscriber is present, emit returns at once and the value is lost, so a
        // state emitted before the screen collects never reaches it.
        return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
