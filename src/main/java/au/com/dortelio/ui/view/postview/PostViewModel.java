/*
 * Starts the actions a user can take on a post: loading comments, sharing, following its author,
 * liking, deleting and voting in a poll. Each action reads the user id and token, and in most
 * cases the centre id, from SessionPrefs. It builds a request from one of the injected
 * repositories and turns it into a flow. It then pairs that flow with a collector that is given
 * this view model, and launches it. Six state flows are created in the constructor, one per action
 * kind, and are held here for observers. No action depends on another having run first.
 */
package au.com.dortelio.ui.view.postview;

import au.com.dortelio.domain.model.PostModel;

import app.ui.base.BaseViewModel;

import collectors.CommentCollector;
import collectors.DeletePostCollector;
import collectors.FollowUserCollector;
import collectors.LikePostCollector;
import collectors.SharePostCollector;
import collectors.VotePostCollector;

import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import flow.ApiFlow;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.ui.listing.SessionPrefs;

import app.sync2.ChildRequests;
import app.sync2.DeletePost;
import app.sync2.EventRequests;
import repository.FollowUserCall;
import repository.LikePostCall;
import app.sync2.PollVote;
import app.sync2.ReportRequests;
import app.sync2.RequestFactory;
import app.sync2.RoomRequests;

import me.SessionHolder;

public final class PostViewModel extends BaseViewModel {
    public final EventRequests postRepository;
    public final RoomRequests commentRepository;
    public final RequestFactory sessionRepository;
    public final ChildRequests likeRepository;
    public final ReportRequests followRepository;
    public final RequestFactory settingsRepository;

    /**
     * Each public flow such as likeStateFlow is assigned the very same object as its underscore
     * twin, so both names reach one stream.
     */
    public final DiaryRepository _likeState;
    public final DiaryRepository likeStateFlow;

    public final DiaryRepository _commentState;
    public final DiaryRepository commentStateFlow;

    public final DiaryRepository _deleteState;
    public final DiaryRepository deleteStateFlow;

    public final DiaryRepository _reportState;
    public final DiaryRepository reportStateFlow;

    public final DiaryRepository _voteState;
    public final DiaryRepository voteStateFlow;

    public final DiaryRepository _editState;
    public final DiaryRepository editStateFlow;

    public PostViewModel(
            EventRequests postRepository,
            RoomRequests commentRepository,
            RequestFactory sessionRepository,
            ChildRequests likeRepository,
            ReportRequests followRepository,
            RequestFactory settingsRepository) {
        this.postRepository = postRepository;
        this.commentRepository = commentRepository;
        this.sessionRepository = sessionRepository;
        this.likeRepository = likeRepository;
        this.followRepository = followRepository;
        this.settingsRepository = settingsRepository;

        // All six flows are built with identical FlowFactory.create arguments, so nothing in the
        // constructor tells them apart beyond the field that holds them.
        _likeState = FlowFactory.create(0, null, 7);
        likeStateFlow = _likeState;

        _commentState = FlowFactory.create(0, null, 7);
        commentStateFlow = _commentState;

        _deleteState = FlowFactory.create(0, null, 7);
        deleteStateFlow = _deleteState;

        _reportState = FlowFactory.create(0, null, 7);
        reportStateFlow = _reportState;

        _voteState = FlowFactory.create(0, null, 7);
        voteStateFlow = _voteState;

        _editState = FlowFactory.create(0, null, 7);
        editStateFlow = _editState;
    }

    // Each request runs on the background dispatcher and is collected in this view model's scope.
    public final void loadComments(PostModel model) {
        SessionPrefs prefs = SessionHolder.prefs;
        // Credentials come from static getters on every call, so a request carries whatever
        // session values are current when the action is started, not values captured at
        // construction.
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        DeletePost call = new DeletePost(commentRepository, centreId, userId, token, model, null);
        // The chain reads inside out: the request, then ApiFlow, then the IO dispatcher, then the
        // collector holding this view model, then the launch. Nothing here stops a second call
        // while a first is still running, so two quick taps build two requests.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(call), Dispatchers.getIO()), new CommentCollector(this, null)), com.bumptech.glide.d_2.B(this));
    }

    public final void sharePost(PostModel model) {
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        // The flow comes straight from settingsRepository.createPostFlowWithModel, and unlike the
        // ApiFlow paths no Dispatchers.getIO() step is added here; any threading is whatever that
        // flow brings.
        kn0.Z(kn0.f0(settingsRepository.createPostFlowWithModel(centreId, userId, token, model), new SharePostCollector(this, null)), com.bumptech.glide.d_2.B(this));
    }

    public final void followUser(PostModel model) {
        // Following sends no centre id. The user's full name is read from the shared prefs
        // instance, while the id and token come from the static getters.
        String userName = SessionHolder.prefs.getFullName();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        FollowUserCall call = new FollowUserCall(followRepository, userId, token, userName, model, null);
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(call), Dispatchers.getIO()), new FollowUserCollector(this, null)), com.bumptech.glide.d_2.B(this));
    }

    public final void likePost(PostModel model) {
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        LikePostCall call = new LikePostCall(likeRepository, centreId, userId, token, model, null);
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(call), Dispatchers.getIO()), new LikePostCollector(this, null)), com.bumptech.glide.d_2.B(this));
    }

    public final void deletePost(PostModel model) {
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        // This uses the same createPostFlowWithModel call as sharing but on sessionRepository, so
        // what the request does depends on which instance was injected, not on the method name.
        kn0.Z(kn0.f0(sessionRepository.createPostFlowWithModel(centreId, userId, token, model), new DeletePostCollector(this, null)), com.bumptech.glide.d_2.B(this));
    }

    public final void votePost(PostModel model, String vote, String other) {
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        String userName = prefs.getFullName();
        // The chosen vote and the other text pass through unchanged, alongside the user's full
        // name and the same credentials as the other actions.
        PollVote call = new PollVote(postRepository, centreId, userId, token, model, userName, vote, other, null);
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(call), Dispatchers.getIO()), new VotePostCollector(this, null)), com.bumptech.glide.d_2.B(this));
    }
}
