/*
 * Holds the message list screen's state. It has three flows made by FlowFactory with identical
 * arguments (messages, read, event) and state flows for a message's detail and the unread count.
 * It also keeps four injected collaborators, which the constructor only stores. Each Flow/State
 * field pair refers to a single object, so the two names always expose the same stream.
 */
package au.com.dortelio.ui.messageboard.list;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.receiver.TaggedHolder;

import app.sync2.CentreRequests;
import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;

import app.ui.base.BaseViewModel;

public final class MessageListViewModel extends BaseViewModel {

    public final DiaryRepository eventFlow;
    public final DiaryRepository eventState;
    public final DiaryRepository readFlow;
    public final DiaryRepository readState;
    public final DiaryRepository messagesFlow;
    public final DiaryRepository messagesState;
    public final CentreRequests repository;
    public final ReportRequestFactory messageRepository;
    public final ReportRequests attachmentRepository;
    public final TaggedHolder session;
    /** What the screen shows: the list page, a single message's detail, the unread count. */
    public final MessageListStream messageList = new MessageListStream(this);
    /**
     * Starts as null rather than an empty list, so collectors must handle null before the first
     * real value; unreadCount starts at 0.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<au.com.dortelio.domain.model.MessageModel>> messageDetail = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> unreadCount = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    /**
     * Field initialisers run before this body, including the MessageListStream that is handed
     * this. While that runs, session and the three repositories are still null.
     */
    public MessageListViewModel(TaggedHolder session, CentreRequests repository, ReportRequestFactory messageRepository, ReportRequests attachmentRepository) {

        // injected repositories
        this.session = session;
        this.repository = repository;
        this.messageRepository = messageRepository;
        this.attachmentRepository = attachmentRepository;

        // Used as the third createFlow argument for all three flows below, so changing it changes
        // every flow in this class.
        int t = 7;


        // messages
        DiaryRepository flow2 = FlowFactory.createFlow(0, null, t);
        // messagesFlow and messagesState get the same instance; the read and event pairs below
        // follow the same pattern.
        this.messagesFlow = flow2;
        this.messagesState = flow2;

        // read
        DiaryRepository flow3 = FlowFactory.createFlow(0, null, t);
        this.readFlow = flow3;
        this.readState = flow3;

        // event
        DiaryRepository flow4 = FlowFactory.createFlow(0, null, t);
        this.eventFlow = flow4;
        this.eventState = flow4;


    }

}
