/*
 * Applies post-detail results to PostDetailActivity, with the integer type fixed at construction
 * choosing what a delivered value means. onGenericError is the entry point: type 1 opens a
 * tagged-items dialog from likes and goals, type 2 applies a freshly loaded post, type 5 toggles
 * the entity button, types 3 and 4 go to handleCommentDeleteResult, and every other type goes to
 * handleActionResult, which switches on the type again. The branches share the activity's
 * postModel, commentAdapter, mentionedUsers and mediaIndex, which starts at the comment count and
 * is adjusted by deletions before returnResult is called.
 */
package app.postdetail;

import android.content.SharedPreferences;

import app.dailyreport.Navigator;
import databinding.LayoutPostViewBinding;
import databinding.ActivityPostDetailsBinding;
import app.injection.StringRes;
import app.listboard.MultiViewAdapter;
import text.StringUtils;
import app.ui.base.ErrorStateObserver;
import app.ui.listing.SessionPrefs;
import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;

import au.com.dortelio.domain.model.PollResultModel;
import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import au.com.dortelio.ui.postdetails.PostDetailViewModel;

import com.google.android.gms.internal.ads.jb1;

import postview.LikeAndGoalResult;
import postview.PostViewResult;

import java.util.List;

public final class PostDetailCallback extends ErrorStateObserver {
    /**
     * Both helper methods switch on this again, so their branches line up with the routing in
     * onGenericError.
     */
    public final int type;
    public final PostDetailActivity activity;

    public PostDetailCallback(PostDetailActivity activity, int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
    }

    @Override // app.ui.base.ErrorStateObserver
    public final void onGenericError(Object obj) {
        PostDetailActivity activity;
        Navigator navigator;
        SessionPrefs sessionPrefs;
        switch (this.type) {
            case 0:
                handleActionResult((PostViewResult)obj);
                return;
            case 1:
                LikeAndGoalResult likeAndGoalResult = (LikeAndGoalResult)obj;
                // The base handling runs first; a null result then stops here.
                super.onGenericError(likeAndGoalResult);
                if (likeAndGoalResult != null) {
                    navigator = AppHelpers.a;
                    Navigator.showTaggedItemsDialog(this.activity, null, likeAndGoalResult.post, likeAndGoalResult.likes, likeAndGoalResult.goals);
                    return;
                }
                return;
            case 2:
                activity = this.activity;
                PostDetailResult postDetailResult = (PostDetailResult) obj;
                super.onGenericError(postDetailResult);
                if (postDetailResult != null) {
                    // Mentions, their count and the comment box are reset before the removed-post
                    // check, so they are cleared even when the activity then finishes.
                    activity.mentionedUsers.clear();
                    ((ActivityPostDetailsBinding) activity.getBinding()).mentionCountText.setText("0");
                    ((ActivityPostDetailsBinding) activity.getBinding()).commentEditText.setText("");
                    PostModel post = postDetailResult.post;
                    // A result whose post is null is treated as a removed post: toast and finish,
                    // with no further setup.
                    if (post == null) {
                        activity.showToast(StringRes.post_has_been_removed);
                        activity.finish();
                        return;
                    }
                    activity.postModel = post;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE. A post that disallows
                    // commenting hides the comment layout; otherwise PREF_CONFIG_COMMENTING
                    // decides, showing it when prefs are null or the key is missing.
                    if (post.isNoCommenting) {
                        ((ActivityPostDetailsBinding) activity.getBinding()).commentLayout.setVisibility(8);
                    } else {
                        SharedPreferences sharedPreferences = AppUtils.prefs;
                        if (sharedPreferences == null || sharedPreferences.getBoolean("PREF_CONFIG_COMMENTING", true)) {
                            ((ActivityPostDetailsBinding) activity.getBinding()).commentLayout.setVisibility(0);
                        } else {
                            ((ActivityPostDetailsBinding) activity.getBinding()).commentLayout.setVisibility(8);
                        }
                    }
                    SharedPreferences sharedPreferences2 = AppUtils.prefs;
                    String string;
                    // Null prefs and a missing value both end up as an empty user type.
                    if (sharedPreferences2 != null) {
                        string = sharedPreferences2.getString("pref_user_type", "");
                    }
                    else {
                        string = null;
                    }
                    if (string == null) {
                        string = "";
                    }
                    // Empty or parent user types are only kept away from drafts. Any other user
                    // type is checked against staffId: with staffId [a, b] and user id c the user
                    // is sent to the main screen, while a null or empty staffId lets every user
                    // through.
                    if (string.length() == 0 || StringUtils.equals(string, "parent", true)) {
                        if (post.isDraft) {
                            activity.showToast(StringRes.post_not_available);
                            navigator = AppHelpers.a;
                            Navigator.openMainDefault(activity, false, 0, null, 30);
                            return;
                        }
                    } else {
                        List list = post.staffId;
                        if (list != null && !list.isEmpty()) {
                            sessionPrefs = SessionHolder.a;
                            if (!list.contains(SessionPrefs.getUserId())) {
                                navigator = AppHelpers.a;
                                Navigator.openMainDefault(activity, false, 0, null, 30);
                                return;
                            }
                        }
                    }
                    activity.postModel = post;
                    ((ActivityPostDetailsBinding) activity.getBinding()).mediaView.setVisibility(0);
                    ((ActivityPostDetailsBinding) activity.getBinding()).mediaView.setMedia(post, 0, true, activity);
                    String str = post.linkTo;
                    // An empty link hides the button with View.INVISIBLE, which keeps its space;
                    // otherwise the link is stored in the button's tag.
                    if (str.length() == 0) {
                        ((ActivityPostDetailsBinding) activity.getBinding()).linkButton.setVisibility(4);
                    } else {
                        ((ActivityPostDetailsBinding) activity.getBinding()).linkButton.setVisibility(0);
                        ((ActivityPostDetailsBinding) activity.getBinding()).linkButton.setTag(str);
                    }
                    List list2 = post.allComments;
                    // mediaIndex starts at the comment count: with 5 comments it is 5, a
                    // successful comment delete makes it 4, and a post delete sets it to -1.
                    activity.mediaIndex = list2.size();
                    // A reload after adding a comment updates the existing adapter's items and
                    // returns the result instead of building a new adapter. With no adapter yet,
                    // the items are not updated but returnResult still runs.
                    if (postDetailResult.newCommentAdded) {
                        MultiViewAdapter multiViewAdapter = activity.commentAdapter;
                        if (multiViewAdapter != null) {
                            multiViewAdapter.updateItems(list2);
                        }
                        activity.returnResult();
                        return;
                    }
                    // First load: a new adapter is built from the comments and attached to the
                    // recycler view.
                    activity.commentAdapter = new MultiViewAdapter(activity, list2, 2);
                    ActivityPostDetailsBinding b = (ActivityPostDetailsBinding) activity.getBinding();
                    MultiViewAdapter multiViewAdapter2 = activity.commentAdapter;
                    if (multiViewAdapter2 != null) {
                        b.commentRecyclerView.setAdapter(multiViewAdapter2);
                        return;
                    } else {
                        jb1.B("adapter");
                        throw null;
                    }
                }
                return;
            case 3:
                // Types 3 and 4 share handleCommentDeleteResult, which tells them apart by type.
                handleCommentDeleteResult((Boolean)obj);
                return;
            case 4:
                handleCommentDeleteResult((Boolean)obj);
                return;
            case 5:
                BaseEntity baseEntity = (BaseEntity) obj;
                String id = baseEntity != null ? baseEntity.getId() : null;
                // A null entity or an empty id hides the entity button; otherwise the id is stored
                // in its tag and the button is shown.
                if (id == null || id.length() == 0) {
                    int i = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                    ((ActivityPostDetailsBinding) this.activity.getBinding()).entityButton.setVisibility(8);
                    return;
                }
                int i2 = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                ((ActivityPostDetailsBinding) this.activity.getBinding()).entityButton.setTag(baseEntity != null ? baseEntity.getId() : null);
                ((ActivityPostDetailsBinding) this.activity.getBinding()).entityButton.setVisibility(0);
                return;
            case 6:
                handleActionResult((PostViewResult)obj);
                return;
            case 7:
                handleActionResult((PostViewResult)obj);
                return;
            case 8:
                handleActionResult((PostViewResult)obj);
                return;
            default:
                handleActionResult((PostViewResult)obj);
                return;
        }
    }

    /**
     * onGenericError sends every type outside 1 to 5 here, and the switch below repeats that type
     * to pick the action.
     */
    public final void handleActionResult(PostViewResult postViewResult) {
        PostDetailActivity activity;
        switch (this.type) {
            case 0:
                // Type 0 shows the muted toast whatever the result holds.
                activity = this.activity;
                super.onGenericError(postViewResult);
                activity.showToast(StringRes.post_muted);
                return;
            case 6:
                activity = this.activity;
                super.onGenericError(postViewResult);
                // Type 6 replaces postModel and redraws the media view only when the result
                // carries a post.
                if (postViewResult != null) {
                    PostModel post = postViewResult.post;
                    if (post != null) {
                        int i = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                        activity.postModel = post;
                        ((ActivityPostDetailsBinding) activity.getBinding()).mediaView.setVisibility(0);
                        ((ActivityPostDetailsBinding) activity.getBinding()).mediaView.setMedia(post, 0, true, activity);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                activity = this.activity;
                super.onGenericError(postViewResult);
                // Type 7 appends the returned poll to the result post's pollResults and reveals
                // the poll result view, only on success.
                if (postViewResult != null && postViewResult.success) {
                    List list = postViewResult.post.pollResults;
                    PollResultModel poll = postViewResult.poll;
                    jb1.e(poll);
                    list.add(poll);
                    activity.showToast(StringRes.poll_voted);
                    LayoutPostViewBinding binding = ((ActivityPostDetailsBinding) activity.getBinding()).mediaView.binding;
                    if (binding != null) {
                        binding.viewPostPollTvResult.setVisibility(0);
                        return;
                    } else {
                        jb1.B("binding");
                        throw null;
                    }
                }
                return;
            case 8:
                activity = this.activity;
                super.onGenericError(postViewResult);
                if (postViewResult == null || !postViewResult.success) {
                    activity.showToast(StringRes.err_post_could_not_delete);
                    return;
                }
                activity.showToast(StringRes.msg_post_deleted);
                // mediaIndex is set to -1 before returnResult and finish run.
                activity.mediaIndex = -1;
                activity.returnResult();
                activity.finish();
                return;
            default:
                // Any other type reports pin state, with a null result counting as unpinned, then
                // calls sendComment with the current postId and false.
                activity = this.activity;
                int i2 = 0;
                if (postViewResult != null && postViewResult.isPinned) {
                    i2 = 1;
                }
                activity.showToast(i2 != 0 ? StringRes.post_pinned : StringRes.post_unpinned);
                PostDetailViewModel postDetailViewModel = activity.getPostDetailViewModel();
                String str = activity.postId;
                if (str != null) {
                    postDetailViewModel.sendComment(str, false);
                    return;
                } else {
                    jb1.B("postId");
                    throw null;
                }
        }
    }

    /**
     * Type 3 only clears the comment box and ignores the Boolean. Type 4 and others toast success
     * or failure, decrement mediaIndex on success, and call returnResult in both cases.
     */
    public final void handleCommentDeleteResult(Boolean bool) {
        PostDetailActivity activity;
        switch (this.type) {
            case 3:
                int i2 = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                activity = this.activity;
                ((ActivityPostDetailsBinding) activity.getBinding()).commentEditText.setText("");
                return;
            default:
                activity = this.activity;
                if (jb1.a(bool, (Object) true)) {
                    activity.showToast(StringRes.cmt_post_deleted);
                    activity.mediaIndex--;
                } else {
                    activity.showToast(StringRes.err_cmt_could_not_delete);
                }
                int i = PostDetailActivity.DEFAULT_MEDIA_INDEX;
                activity.returnResult();
                return;
        }
    }
}
