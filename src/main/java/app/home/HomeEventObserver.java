/*
 * Routes values delivered for the home timeline, with the mode fixed at construction deciding both
 * the value's type and its handling. Mode 2 loads or appends feed pages and mode 1 builds the room
 * filter popup, both through handleListResult. Modes 3 and 4 rewrite the first feed entry with
 * profile or UV data, and mode 0 opens a Navigator screen. Modes 5 to 8 and any other value go to
 * handlePostEvent, which updates single posts or shows toasts. All branches work on the shared
 * TimelineFragment state: postList, the block-filtered timelines list the adapter shows, page and
 * isRefreshing.
 */
package app.home;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ErrorStateObserver;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.post.feedback.RoomFragment;
import app.ui.listing.SessionPrefs;
import app.dailyreport.Navigator;
import postview.LikeAndGoalResult;
import postview.PostViewResult;

import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.domain.model.PollResultModel;
import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.home.HomeViewModel;
import au.com.dortelio.ui.main.MainActivity;


import com.google.android.gms.internal.ads.ip_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import me.FeatureFlags;
import me.SessionHolder;

import databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Most branches pass the value to super.onGenericError before touching the fragment; the mode 8
 * pin branch is the one that skips that call.
 */
public final class HomeEventObserver extends ErrorStateObserver {
    /**
     * Casts the value by mode, so a non-null value of another type than the mode expects throws
     * ClassCastException; a null value passes each cast.
     */
    @Override
    public final void onGenericError(Object litem) {
        switch (this.mode) {
            case 0: {
                LikeAndGoalResult result = (LikeAndGoalResult) litem;
                super.onGenericError(result);
                // A null result is still handed to super but opens nothing.
                if (result != null) {
                    Navigator.open(timeline.getBaseActivity(), null,
                            result.post,
                            result.likes,
                            result.goals
                    );
                }
            }
            break;
            case 1: // room filter list
            case 2: // timeline posts
                handleListResult(
                        (List) litem);
                break;
            case 3: {// user profile
                UserModel result1 = (UserModel) litem;
                super.onGenericError(result1);
                // Patching needs an adapter, a result and the header card on, because element 0 of
                // timelines is the entry rewritten; an empty or null list leaves nothing to patch.
                if (timeline.adapter != null && result1 != null && Navigator.hasHeaderCard()) {
                    if (timeline.timelines != null
                            && timeline.timelines.size() > 0) {
                        PostModel postModel = timeline.timelines.get(0);
                        // A new post is built from element 0 carrying the user's first name, last
                        // name and avatar URL, then set back in place of the old object.
                        postModel = PostModel.copy$default(
                                postModel,
                                result1.firstName,
                                null,
                                result1.lastName,
                                result1.avatarUrl,
                                null,
                                -51
                        );
                        timeline.timelines.set(0, postModel);
                        // A fresh ArrayList is submitted so the adapter gets a different instance
                        // from the one it holds; an adapter that skips a resubmitted identical
                        // list would otherwise show no change.
                        timeline.adapter.submitList(
                                new ArrayList<>(timeline.timelines)
                        );
                    }
                }
            }
            break;
            case 4: {// UV info
                InfoModel result = (InfoModel) litem;
                super.onGenericError(result);
                if (timeline.adapter != null && result != null && Navigator.hasHeaderCard()) {
                    if (timeline.timelines != null
                            && timeline.timelines.size() > 0) {
                        // The UV value fills the %s of the "UV Alert: %s" pattern to give the text
                        // placed on the header entry.
                        String str = StringFormatter.format(
                                new Object[]{
                                        result.uv
                                },
                                1,
                                "UV Alert: %s",
                                "format(format, *args)"
                        );
                        PostModel postModel = timeline.timelines.get(0);
                        postModel = PostModel.copy$default(
                                postModel,
                                null,
                                null,
                                null,
                                null,
                                str,
                                -65
                        );
                        timeline.timelines.set(0, postModel);
                        timeline.adapter.submitList(
                                new ArrayList<>(timeline.timelines)
                        );
                    }
                }
            }
            break;
            // Modes 5 to 8 and any unlisted mode all reach handlePostEvent, which switches on mode
            // again to pick its branch.
            case 8:
                handlePostEvent(
                        (PostViewResult) litem);
                break;
            case 7:
                handlePostEvent(
                        (PostViewResult) litem);
                break;
            case 6: //onVote
                handlePostEvent(
                        (PostViewResult) litem);
                break;
            case 5://onPostEvent
                handlePostEvent(
                        (PostViewResult) litem);
                break;
            default:
                handlePostEvent((PostViewResult) litem);
                break;
        }
    }

    /**
     * indexToRemove starts at -1 and is set only when a scan of timelines finds a post whose id
     * jb1.a accepts against the result's post id, so without a match no adapter call is made.
     */
    public final void handlePostEvent(PostViewResult result) {
        int indexToRemove = -1;
        switch (this.mode) {
            case 8: {//onPinPost
                // A null result shows the unpinned message; the loading indicator is cleared in
                // both cases.
                timeline.showToast(
                        (result != null && result.isPinned) ? StringRes.post_pinned : StringRes.post_unpinned
                );
                timeline.onLoadingChanged(false);
            }
            break;
            case 7: {// onDeletePost
                super.onGenericError(result);
                // Only a non-null, successful result removes the post; anything else shows the
                // could-not-delete toast.
                if (result != null && result.success) {
                    timeline.showToast(
                            StringRes.msg_post_deleted
                    );
                    int loop2 = 0;
                    // Finds the first matching position by counting entries; for example a match
                    // at the third post sets indexToRemove to 2.
                    for (PostModel post : timeline.timelines) {
                        if (jb1.a(post.id, result.post.id)) {
                            indexToRemove = loop2;
                            break;
                        } else {
                            ++loop2;
                        }
                    }

                    if (indexToRemove >= 0) {
                        HomePostAdapter adapter = timeline.adapter;
                        // The post leaves the shown list first, then a copy of that list is
                        // submitted so the adapter receives a new instance.
                        timeline.timelines.remove(indexToRemove);
                        adapter.submitList(
                                new ArrayList<>(timeline.timelines)
                        );
                    }

                    PostModel deletePost = result.post;

                    // The post is also taken out of postList, the list before blocked posts are
                    // filtered, so both lists lose it.
                    for (PostModel bean : timeline.postList) {
                        if (jb1.a(bean.id, deletePost.id)) {
                            timeline.postList.remove(bean);
                            // Leaving the loop right after remove matters: continuing to iterate a
                            // list after removing from it can throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }

                } else {
                    timeline.showToast(
                            StringRes.err_post_could_not_delete
                    );
                }
            }
            break;
            case 6: {// onVote
                super.onGenericError(result);
                if (result != null && result.success) {
                    PostModel votedPost = result.post;
                    PollResultModel pollResult = result.poll;
                    // The poll result is added to the post object carried by the result; a null
                    // poll adds nothing, but the toast and redraw still happen.
                    if (pollResult != null) votedPost.pollResults.add(pollResult);
                    timeline.showToast(
                            StringRes.poll_voted
                    );
                    int loop2 = 0;
                    for (PostModel post : timeline.timelines) {
                        if (jb1.a(post.id, votedPost.id)) {
                            indexToRemove = loop2;
                            break;
                        } else {
                            ++loop2;
                        }
                    }
                    if (indexToRemove >= 0) {
                        // Only the matching row is redrawn, since the list itself is unchanged and
                        // no new list is submitted.
                        timeline.adapter.notifyItemChanged(indexToRemove);
                    }
                }
            }
            break;
            case 5:// onPostEvent
                super.onGenericError(result);
                // A null result, or one without a post, goes to super and is otherwise ignored.
                if (result != null) {
                    PostModel post = result.post;
                    if (post != null) {
                        int loop2 = 0;
                        for (PostModel item : timeline.timelines) {
                            if (jb1.a(item.id, post.id)) {
                                indexToRemove = loop2;
                                break;
                            } else {
                                ++loop2;
                            }
                        }

                        if (indexToRemove >= 0) {
                            timeline.adapter.notifyItemChanged(indexToRemove);
                        }
                    }
                }
                break;
            default:
                // Any other mode shows the muted toast whatever the result holds, null or
                // unsuccessful included.
                super.onGenericError(result);
                timeline.showToast(StringRes.post_muted);
                break;
        }
    }

    @Override
    public final void onNetworkError() {
        switch (this.mode) {
            case 4:
            case 3:
            case 2:
            case 1:
                return;

        }
        super.onNetworkError();
    }

    /**
     * Fixed per instance, so each kind of request needs its own observer; all three handlers
     * switch on it.
     */
    public final int mode;

    /**
     * The same fragment goes to the base class and to timeline, so both work on one fragment.
     */
    public HomeEventObserver(TimelineFragment timelineFragment, int mode) {
        super(timelineFragment);
        this.mode = mode;
        this.timeline = timelineFragment;
    }

    public final TimelineFragment timeline;

    /**
     * Mode 1 turns the list into room filter entries; every other mode treats it as one page of
     * posts. onGenericError calls this only for modes 1 and 2.
     */
    public final void handleListResult(List litem) {
        switch (this.mode) {
            default: {
                super.onGenericError(litem);

                ((FragmentHomeBinding) timeline.binding).refreshLayout
                        .setRefreshing(false);
                // The spinner stop above and this flag run before the outcome is checked, so null,
                // empty and full pages all do them; the cast needs the fragment hosted in
                // MainActivity.
                MainActivity mainActivity = (MainActivity) timeline.getBaseActivity();
                mainActivity.flag = true;
                // The next page (of 20) may be asked for, unless this one came short; a failed
                // load may be asked for again.
                timeline.eventListener.onPageLoaded(litem == null ? 20 : litem.size(), 20);
                // A null list is handled as a failed load: the shimmer is hidden, a connection
                // error toast appears and page is not advanced.
                if (litem == null) {
                    ((FragmentHomeBinding) timeline.binding).shimmerLayout
                            .setVisibility(View.GONE);
                    timeline.showToast(
                            StringRes.internet_connection_error
                    );
                } else {
                    // An empty page changes neither page nor either list and only hides the
                    // shimmer at the end.
                    if (!litem.isEmpty()) {
                        // page counts loaded non-empty pages; it is reset to 0 below when a first
                        // page leaves no visible posts after filtering.
                        timeline.page += 1;

                        // a set flag means the page is appended to the loaded posts
                        if (!timeline.isRefreshing) {
                            // A first load replaces both lists: postList keeps the raw page and
                            // timelines the posts left by removeBlockedPosts, which the adapter
                            // shows. The cast requires the delivered list to be an ArrayList.
                            timeline.postList = (ArrayList) litem;
                            timeline.timelines = TimelineFragment.removeBlockedPosts(timeline.postList);

                            // An ad is requested only when FeatureFlags.isAdFree is false; the
                            // loaded native ad reaches the listener built with code 2 later, once
                            // loading finishes.
                            if (!FeatureFlags.isAdFree()) {
                                Context context = timeline.requireContext();
                                HomeResultListener resultListener = new HomeResultListener(
                                        timeline, 2
                                );
                                // A loaded native ad is inserted into the feed by the listener.
                                new com.google.android.gms.ads.AdLoader.Builder(context,
                                        timeline.getString(StringRes.ads_native_ads_id))
                                        .forNativeAd(resultListener)
                                        .build()
                                        .loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                            }

                            ((FragmentHomeBinding) timeline.binding).shimmerLayout
                                    .setVisibility(View.GONE);

                            // feedIndex picks the post to track: with the header card on, element
                            // 0 is the card, so with more than one entry the first real post is
                            // index 1; 5 entries track index 1, a single entry tracks index 0.
                            int feedIndex = 0;
                            if (Navigator.hasHeaderCard()) {
                                if (timeline.timelines.size() > 1) feedIndex = 1;
                                HomeViewModel vm = timeline.getHomeViewModel();
                                String centreId = SessionPrefs.getCentreId();
                                String userId = SessionPrefs.getUserId();
                                String userToken = SessionPrefs.getUserToken();
                                // User and info data for the header card are requested with the
                                // centre id, user id, token and centre location from SessionPrefs;
                                // modes 3 and 4 of this class are the branches that write such
                                // data into element 0.
                                HeaderCardLoader.loadUser(vm, userId, userToken, centreId);
                                HeaderCardLoader.loadInfo(vm, centreId, SessionPrefs.getCentreLocation());
                            }

                            timeline.adapter.submitPosts(timeline.timelines);
                            // When filtering left no posts, page goes back to 0 and nothing is
                            // tracked, since get(feedIndex) would fail on an empty list.
                            if (timeline.timelines.isEmpty()) {
                                timeline.page = 0;
                                return;
                            }
                            // The view model comes from the fragment's delegate, and the tracked
                            // post is the one chosen by feedIndex above.
                            TrackViewModel trackViewModel = (TrackViewModel) timeline.trackViewModel$delegate.getValue();
                            trackViewModel.trackPost(timeline.timelines.get(feedIndex).id,
                                    timeline.timelines.get(feedIndex).tracks);
                            // Returning skips the shimmer hide at the end, which this path already
                            // did above.
                            return;
                        }

                        // Appending needs an existing timelines list; without one the page is
                        // dropped, isRefreshing stays set and the shimmer is left as it is.
                        if (timeline.timelines == null) {
                            return;
                        }
                        // Clearing the flag means the next non-empty page replaces the lists
                        // unless the fragment sets isRefreshing again first.
                        timeline.isRefreshing = false;
                        // The raw page goes to postList and only its unblocked posts to timelines,
                        // so the two lists can differ in length.
                        timeline.postList.addAll(litem);
                        timeline.timelines.addAll(
                                TimelineFragment.removeBlockedPosts(litem)
                        );
                        timeline.adapter.submitPosts(timeline.timelines);
                    }

                    ((FragmentHomeBinding) timeline.binding).shimmerLayout
                            .setVisibility(View.GONE);

                }
            }
            break;
            case 1: {
                super.onGenericError(litem);
                // The popup view is inflated without a parent, since it becomes the content of a
                // PopupWindow rather than part of the fragment layout.
                View view = timeline.getLayoutInflater().inflate(LayoutRes.layout_popup_home_filter, null, false);
                int popupHomeRevFilter = IdRes.popup_home_rev_filter;
                RecyclerView recyclerView = (RecyclerView) i6.r_2.c(popupHomeRevFilter, view);
                // The popup layout must contain popup_home_rev_filter; when i6.r_2.c returns null,
                // the thrown message names that resource.
                if (recyclerView == null) {
                    String resourceName = view.getResources().getResourceName(popupHomeRevFilter);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout layout = (FrameLayout) view;

                SharedPreferences staffPreferences = me.AppUtils.prefs;
                // A missing preference store or value gives an empty staff type, which matters
                // only in the admin check below.
                String staffType = staffPreferences != null
                        ? staffPreferences.getString("pref_staff_type", "") : null;
                if (staffType == null) staffType = "";

                String all = timeline.getString(StringRes.all);
                RoomModel allRooms = new RoomModel();
                // The All entry is the only fixed entry built with "-" in its first field; every
                // other fixed entry passes an empty string there.
                allRooms = RoomModel.copy(allRooms, "-", null, all, 0, null, null, 32758);


                String myPost = timeline.getString(StringRes.filter_my_post);
                RoomModel myPrefs = new RoomModel();
                myPrefs = RoomModel.copy(myPrefs, "", null, myPost, 0, null, null, 32758);

                String draft = timeline.getString(StringRes.filter_draft);
                RoomModel draftPrefs = new RoomModel();
                draftPrefs = RoomModel.copy(draftPrefs, "", null, draft, 0, null, null, 32758);

                String approval = timeline.getString(StringRes.filter_approval_needed);
                RoomModel approvalRoomId = new RoomModel();
                approvalRoomId = RoomModel.copy(approvalRoomId, "", null, approval, 0, null, null, 32758);

                String announcement = timeline.getString(StringRes.filter_announcement);
                RoomModel announcementRoom = new RoomModel();
                announcementRoom = RoomModel.copy(announcementRoom, "", null, announcement, 0, null, null, 32758);

                String child = timeline.getString(StringRes.filter_my_child);
                RoomModel childRoom = new RoomModel();
                childRoom = RoomModel.copy(childRoom, "", null, child, 0, null, null, 32758);

                String portfolio = timeline.getString(StringRes.filter_portfolio);
                RoomModel portfolioRoom = new RoomModel();
                portfolioRoom = RoomModel.copy(portfolioRoom, "", null, portfolio, 0, null, null, 32758);

                String childCollage = timeline.getString(StringRes.filter_child_collage);
                RoomModel childCollageRoom = new RoomModel();
                childCollageRoom = RoomModel.copy(childCollageRoom, "", null, childCollage, 0, null, null, 32758);

                String popular = timeline.getString(StringRes.filter_popular);
                RoomModel popularRoom = new RoomModel();
                popularRoom = RoomModel.copy(popularRoom, "", null, popular, 0, null, null, 32758);

                String parent = timeline.getString(StringRes.filter_parent_post);
                RoomModel parentRoom = new RoomModel();
                parentRoom = RoomModel.copy(parentRoom, "", null, parent, 0, null, null, 32758);

                // Starting order is All, my child, portfolio, my posts, draft, child collage,
                // approval needed, announcement, then the delivered rooms in their order, then
                // popular and parent posts; a null room list adds no rooms.
                ArrayList<RoomModel> models = new ArrayList<>();
                models.add(allRooms);
                models.add(childRoom);
                models.add(portfolioRoom);
                models.add(myPrefs);
                models.add(draftPrefs);
                models.add(childCollageRoom);
                models.add(approvalRoomId);
                models.add(announcementRoom);

                if (litem != null) {
                    int size = litem.size();
                    int index = 0;
                    while (index < size) {
                        RoomModel roomModel = (RoomModel) litem.get(index);
                        models.add(roomModel);
                        index++;
                    }
                }
                models.add(popularRoom);
                models.add(parentRoom);
                SharedPreferences userPreferences = me.AppUtils.prefs;
                String userType = userPreferences != null
                        ? userPreferences.getString("pref_user_type", "") : null;
                if (userType == null) userType = "";
                // An empty user type, or one ct.j_2.V accepts against "parent", drops draft and
                // approval and moves my posts last, giving All, my child, portfolio, child
                // collage, announcement, rooms, popular, parent posts, my posts.
                if (userType.length() == 0 || ct.j_2.V(userType, "parent", true)) {
                    models.remove(draftPrefs);
                    models.remove(approvalRoomId);
                    models.remove(myPrefs);
                    models.add(myPrefs);
                } else {
                    // Any other user type drops the three child entries; approval needed stays
                    // only when the staff approval preference is true or jb1.a accepts the staff
                    // type against "admin", and draft stays only when FeatureFlags.isDraftEnabled
                    // is true.
                    models.remove(childRoom);
                    models.remove(childCollageRoom);
                    models.remove(portfolioRoom);
                    SharedPreferences approvalPreferences = me.AppUtils.prefs;
                    boolean isApprovalRequired = approvalPreferences != null
                            && approvalPreferences.getBoolean("pref_staff_post_approval", false);
                    if (!isApprovalRequired && !jb1.a(staffType, "admin")) models.remove(approvalRoomId);
                    if (!FeatureFlags.isDraftEnabled()) models.remove(draftPrefs);
                }

                RoomFragment roomFragment = new RoomFragment(models, timeline);
                recyclerView.setAdapter(
                        roomFragment
                );

                // A transparent background drawable together with focusable and outside-touchable
                // settings lets a touch outside the window dismiss the popup.
                PopupWindow popupWindow = new PopupWindow(timeline.getContext());
                popupWindow.setContentView(layout);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setElevation(10.0F);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // The popup is only built and stored here; PopupMenuClickListener's default action
                // shows it below filterLayout, which is made visible next so that anchor is on
                // screen.
                timeline.roomPopup = popupWindow;


                ((FragmentHomeBinding) timeline.binding).filterLayout
                        .setVisibility(View.VISIBLE);
            }
            break;
        }
    }
}
