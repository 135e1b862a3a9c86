/*
 * View model for a post detail screen. It keeps five injected request and store objects and five
 * shared flows for comments, likes, reactions, reports and deletes. Each flow comes from
 * FlowFactory.createShared(0, null, 7) and is exposed again under a plain name that refers to the
 * same object, so both fields reach the same collectors. sendComment builds a comment request from
 * session values and postRepository, then runs it with a PostDetailCollector bound to this view
 * model.
 */
package au.com.dortelio.ui.postdetails;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import flow.ApiFlow;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.receiver.TaggedHolder;

import me.SessionHolder;

import app.postdetail.PostDetailCollector;

import app.sync2.ApiRequestFactory;
import app.sync2.EventRequests;
import app.sync2.ReportRequests;
import app.sync2.RoomRequests;
import requests.SendCommentRequest;

import app.ui.base.BaseViewModel;
import app.ui.listing.SessionPrefs;

public final class PostDetailViewModel extends BaseViewModel {
    public final TaggedHolder dataStore;
    public final ReportRequests postRepository;
    public final ApiRequestFactory userRepository;
    public final EventRequests mediaRepository;
    public final RoomRequests cacheRepository;
    public final DiaryRepository commentsFlow;
    public final DiaryRepository comments;
    public final DiaryRepository likesFlow;
    public final DiaryRepository likes;
    public final DiaryRepository reactionsFlow;
    public final DiaryRepository reactions;
    public final DiaryRepository reportsFlow;
    public final DiaryRepository reports;
    public final DiaryRepository deletesFlow;
    public final DiaryRepository deletes;

    public PostDetailViewModel(final TaggedHolder dataStore, final ReportRequests postRepository, final ApiRequestFactory userRepository, final EventRequests mediaRepository, final RoomRequests cacheRepository) {
        super();
        this.dataStore = dataStore;
        this.postRepository = postRepository;
        this.userRepository = userRepository;
        this.mediaRepository = mediaRepository;
        this.cacheRepository = cacheRepository;
        this.commentsFlow = FlowFactory.createShared(0, null, 7);
        this.comments = this.commentsFlow;
        this.likesFlow = FlowFactory.createShared(0, null, 7);
        this.likes = this.likesFlow;
        this.reactionsFlow = FlowFactory.createShared(0, null, 7);
        this.reactions = this.reactionsFlow;
        this.reportsFlow = FlowFactory.createShared(0, null, 7);
        this.reports = this.reportsFlow;
        this.deletesFlow = FlowFactory.createShared(0, null, 7);
        this.deletes = this.deletesFlow;
    }

    /**
     * Returns the same ReportRequests that sendComment sends through.
     */
    public final ReportRequests getRepository() { return postRepository; }

    public final void sendComment(String comment, final boolean flag) {
        final SessionPrefs prefs = SessionHolder.prefs;
        // Centre, user and token come from static SessionPrefs getters at call time, so each
        // comment uses whatever session is current when sendComment runs.
        final String centreId = SessionPrefs.getCentreId();
        final String userId = SessionPrefs.getUserId();
        final String userToken = SessionPrefs.getUserToken();
        // A null comment is sent as an empty string rather than rejected; flag passes through to
        // SendCommentRequest unchanged.
        if (comment == null) {
            comment = "";
        }
        final ReportRequests postRepository = this.postRepository;
        postRepository.getClass();
        // The ApiFlow goes to kn0.J with Dispatchers.getIO(), then to kn0.f0 with a
        // PostDetailCollector for this view model, then to kn0.Z with d_2.B(this). Nothing is
        // returned to the caller.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(new SendCommentRequest(postRepository, centreId, userId, userToken, comment, flag, null)), Dispatchers.getIO()), new PostDetailCollector(this, null)), d_2.B(this));
    }
}
