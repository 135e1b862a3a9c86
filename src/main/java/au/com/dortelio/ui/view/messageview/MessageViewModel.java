/*
 * Holds request objects for a message screen and five shared streams created at construction, and
 * starts message actions from the UI. Deleting is handed to MessageRequestsKt.deleteMessage.
 * Submitting builds a CommentUpload from the session's centre id, user id and token, wraps it in
 * an ApiFlow, and hands it to a MessageCollector bound to this view model.
 */
package au.com.dortelio.ui.view.messageview;

import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.MessageModel;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import flow.ApiFlow;
import flow.FlowFactory;
import flow.DiaryRepository;

import me.SessionHolder;

import app.sync2.ChildRequests;
import app.sync2.CommentUpload;
import app.sync2.EventRequests;
import app.sync2.ReportRequests;
import app.sync2.RequestFactory;

import app.ui.base.BaseViewModel;
import app.ui.listing.SessionPrefs;

import app.message.MessageCollector;

public final class MessageViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final RequestFactory remoteSource;
    public final RequestFactory localSource;
    public final ReportRequests preferences;
    public final ChildRequests userSession;
    /**
     * Each channel field and its matching flow field refer to the same DiaryRepository instance,
     * so what is sent through messageChannel is what observers of messageFlow see; the comment,
     * like, delete and read pairs work the same way.
     */
    public final DiaryRepository messageChannel;
    public final DiaryRepository messageFlow;
    public final DiaryRepository commentChannel;
    public final DiaryRepository commentFlow;
    public final DiaryRepository likeChannel;
    public final DiaryRepository likeFlow;
    public final DiaryRepository deleteChannel;
    public final DiaryRepository deleteFlow;
    public final DiaryRepository readChannel;
    public final DiaryRepository readFlow;

    public MessageViewModel(EventRequests eventRequests, RequestFactory requestFactory, RequestFactory requestFactory2, ReportRequests reportRequests, ChildRequests childRequests) {
        this.repository = eventRequests;
        this.remoteSource = requestFactory;
        this.localSource = requestFactory2;
        this.preferences = reportRequests;
        this.userSession = childRequests;
        // All five streams are built with the same arguments (0, null, 7) to FlowFactory.create,
        // so they differ only in which pair of fields holds them.
        DiaryRepository messageChannel = FlowFactory.create(0, null, 7);
        this.messageChannel = messageChannel;
        this.messageFlow = messageChannel;
        DiaryRepository commentChannel = FlowFactory.create(0, null, 7);
        this.commentChannel = commentChannel;
        this.commentFlow = commentChannel;
        DiaryRepository likeChannel = FlowFactory.create(0, null, 7);
        this.likeChannel = likeChannel;
        this.likeFlow = likeChannel;
        DiaryRepository deleteChannel = FlowFactory.create(0, null, 7);
        this.deleteChannel = deleteChannel;
        this.deleteFlow = deleteChannel;
        DiaryRepository readChannel = FlowFactory.create(0, null, 7);
        this.readChannel = readChannel;
        this.readFlow = readChannel;
    }

    /**
     * Only the message reaches deleteMessage; the comment and isEdit arguments are not used.
     */
    public final void deleteItem(MessageModel message, CommentModel comment, boolean isEdit) { MessageRequestsKt.deleteMessage(this, message); }

    public final void submitMessage(MessageModel messageModel, CommentModel commentModel, boolean flag) {
        SessionPrefs sessionPrefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        // The upload is built from localSource, the second RequestFactory given to the
        // constructor, not from remoteSource.
        RequestFactory remoteFactory = this.localSource;
        remoteFactory.getClass();
        ApiFlow apiFlow = new ApiFlow(new CommentUpload(flag, remoteFactory, centreId, userId, userToken, messageModel, commentModel, null));
        // The collector receives this view model, so the upload's results come back to it; the
        // chain below passes the ApiFlow together with Dispatchers.getIO() and this collector.
        MessageCollector messageCollector = new MessageCollector(this, null);
        kn0.Z(kn0.f0(kn0.J(apiFlow, Dispatchers.getIO()), messageCollector), com.bumptech.glide.d_2.B(this));
    }
}
