/*
 * Shows a paged timeline of posts for one filter string, with a filter header, a search box,
 * pull-to-refresh and, for parent users, a toolbar popup menu. The filter field is the shared
 * state. setupToolbarButtons, initViews, resolveFilter, onRoomSelected and onPollVote write it,
 * and onLoadingChanged turns it and the page counter into a MediaListLoader request. Results and
 * post actions come back through the HomeEventObserver instances registered in loadData. Adapter
 * callbacks forward to PostViewModel or TrackViewModel, or start activities whose results return
 * through the two launchers registered in the constructor.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dailyreport.Navigator;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.sync2.MediaListLoader;
import app.ui.listing.SessionPrefs;
import adapter.CreationExtrasSupplier;
import adapter.DefaultFactorySupplier;
import adapter.ViewModelStoreSupplier;

import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.childrencollage.ChildCollageActivity;
import au.com.dortelio.ui.home.HomeViewModel;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity;
import au.com.dortelio.ui.postfeedback.list.PostFeedbacksActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.postview.PostViewModel;
import au.com.dortelio.ui.view.searchview.SearchView;

import bindings.ViewBindings;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import me.AppHelpers;
import me.AppUtils;

import compat.ColorResolver;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import coroutines.Dispatchers;

import databinding.FragmentHomeBinding;
import databinding.ToolbarBinding;

import flow.ApiFlow;
import kotlinx.coroutines.flow.Flow;

import json.JsonBuilder;

import kotlin.Lazy;

import checks.Checks;

import postview.PostActionListener;

import reflect.ReflectionFactory;

import scroll.ScrollListener;

import text.StringUtils;

import androidx.viewbinding.ViewBinding;

import viewmodel.ViewModelLazyFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TimelineFragment extends HiltBaseFragment<FragmentHomeBinding>
        implements RoomContract, PostActionListener {
    /**
     * Built in initViews and attached to the list in setupListeners, so initViews has to run first
     * or the list gets a null adapter.
     */
    public HomePostAdapter adapter;
    public ArrayList<PostModel> postList;
    /**
     * onPostRemoved removes items from this list by adapter position, so it must hold the same
     * items in the same order as the adapter shows.
     */
    public ArrayList<PostModel> timelines;
    /**
     * Page index for loading; each request asks for 20 posts at offset page * 20, and a
     * non-refresh load resets it to 0.
     */
    public int page;
    /**
     * Created only for parent users or an empty user type in setupToolbarButtons; it stays null
     * otherwise, and onRightButtonClick then does nothing.
     */
    public PopupWindow parentPopup;
    /**
     * Dismissed both when a room is chosen and when the child-collage entry is long-pressed.
     */
    public PopupWindow roomPopup;
    public final ViewModelLazy homeViewModel$delegate;
    public final ViewModelLazy trackViewModel$delegate;
    public final ViewModelLazy postViewModel$delegate;
    public final ActivityResultLauncher postDetailLauncher;
    public final ActivityResultLauncher feedbackLauncher;

    public static final int FILTER_NONE = 0;
    /**
     * Starts empty; onLoadingChanged replaces an empty value with "-" before requesting. Set
     * values include "draft", "children", "roomid_" plus a room id, a raw user id, or a "goal_"
     * value from the arguments.
     */
    public String filter;
    public String filterTitle;

    /**
     * Records whether the latest load was a pull-to-refresh rather than a full reload.
     */
    public boolean isRefreshing;
    /**
     * Set by onTagClick and cleared in onStart, so returning from the tag screen triggers exactly
     * one full reload.
     */
    public boolean pendingRefresh;

    public TimelineFragment() {
        super();
        // Each view model gets its own lazily resolved owner; LazyThreadSafetyMode.NONE does no
        // locking, so these delegates must be read from one thread.
        Lazy owner$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new e1_2(13, this));
        homeViewModel$delegate = ViewModelLazyFactory.createViewModelLazy(this,
                ReflectionFactory.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreSupplier(owner$delegate, 8), new CreationExtrasSupplier(owner$delegate, 8),
                new DefaultFactorySupplier(this, owner$delegate, 9));

        Lazy owner$delegate2 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new e1_2(14, this));
        postViewModel$delegate = ViewModelLazyFactory.createViewModelLazy(this,
                ReflectionFactory.getOrCreateKotlinClass(PostViewModel.class),
                new ViewModelStoreSupplier(owner$delegate2, 9), new CreationExtrasSupplier(owner$delegate2, 9),
                new DefaultFactorySupplier(this, owner$delegate2, 7));

        Lazy owner$delegate3 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new e1_2(12, this));
        trackViewModel$delegate = ViewModelLazyFactory.createViewModelLazy(this,
                ReflectionFactory.getOrCreateKotlinClass(TrackViewModel.class),
                new ViewModelStoreSupplier(owner$delegate3, 7), new CreationExtrasSupplier(owner$delegate3, 7),
                new DefaultFactorySupplier(this, owner$delegate3, 8));

        // An empty filter here is how initViews tells that no default room was applied.
        filter = "";
        filterTitle = "";

        StartActivityForResult postDetailContract = new StartActivityForResult();
        // registerForActivityResult has to be called before the fragment reaches the CREATED
        // state, which is why both launchers are created in the constructor.
        postDetailLauncher = registerForActivityResult(postDetailContract, new HomeResultListener(this, 0));

        StartActivityForResult feedbackContract = new StartActivityForResult();
        feedbackLauncher = registerForActivityResult(feedbackContract, new HomeResultListener(this, 1));
    }

    // Drops the posts whose id is stored in the comma separated block list.
    public static ArrayList removeBlockedPosts(List list) {
        // With no preferences the block list is treated as empty, so every post is kept.
        SharedPreferences prefs = AppUtils.prefs;
        String string;
        if (prefs != null) {
            string = prefs.getString("pref_timeline_block_ids", "");
        } else {
            string = null;
        }
        Iterable blockedIds = (Iterable) StringUtils.split(string != null ? string : "", new String[]{","});
        ArrayList ids = new ArrayList<>();
        for (Object id : blockedIds) {
            // Empty pieces are dropped so that a stray or trailing comma cannot remove a post
            // whose id is empty.
            if (((String) id).length() > 0) {
                ids.add(id);
            }
        }
        // Builds a new list in the input order and leaves the input unchanged; the cost is posts
        // times blocked ids, since contains scans the id list.
        ArrayList posts = new ArrayList<>();
        for (Object post : (Iterable) list) {
            if (!ids.contains(((PostModel) post).id)) {
                posts.add(post);
            }
        }
        return posts;
    }

    public final HomeViewModel getHomeViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (HomeViewModel) homeViewModel$delegate.getValue();
    }

    public final PostViewModel getPostViewModel() {
        return (PostViewModel) postViewModel$delegate.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Setting the screen name is a side effect of every binding creation, not only the first.
        getBaseActivity().screenName = "Home";
        View view = inflater.inflate(LayoutRes.fragment_home, container, false);
        int id = IdRes.fragment_home_imv_down;
        // The required views are looked up in order, and id always holds the one being checked.
        // The first one missing therefore reaches the exception below with its resource name.
        CustomImageButton down = (CustomImageButton) ViewBindings.findChildViewById(id, view);
        if (down != null) {
            id = IdRes.fragment_home_ll_filter;
            RelativeLayout filterLayout = (RelativeLayout) ViewBindings.findChildViewById(id, view);
            if (filterLayout != null) {
                id = IdRes.fragment_home_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
                if (recyclerView != null) {
                    id = IdRes.fragment_home_refresh_layout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(id, view);
                    if (refreshLayout != null) {
                        id = IdRes.fragment_home_search_view;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(id, view);
                        if (searchView != null) {
                            id = IdRes.fragment_home_shimmer_layout;
                            ViewStub shimmerLayout = (ViewStub) ViewBindings.findChildViewById(id, view);
                            if (shimmerLayout != null) {
                                id = IdRes.fragment_home_tv_filter;
                                CustomTextView filter = (CustomTextView) ViewBindings.findChildViewById(id, view);
                                if (filter != null) {
                                    id = IdRes.layout_toolbar;
                                    View layoutToolbar = ViewBindings.findChildViewById(id, view);
                                    if (layoutToolbar != null) {
                                        ToolbarBinding.bind(layoutToolbar);
                                        // The down button and the toolbar only have to exist. The
                                        // binding is given the root plus six views, and the
                                        // toolbar binding result is not kept.
                                        return new FragmentHomeBinding((RelativeLayout) view, filterLayout, recyclerView, refreshLayout, searchView, shimmerLayout, filter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews() {
        adapter = new HomePostAdapter(getBaseActivity(), this);
        HomeViewModel $this$initViews_u24lambda_u240 = getHomeViewModel();

        String string = null;
        // Room loading starts on every initViews call, whichever filter branch follows.
        HeaderCardLoader.loadRooms($this$initViews_u24lambda_u240, SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken());

        // A filter passed in the arguments overrides any default room chosen earlier.
        String homeFilter = args().getString("home_filter", "");
        // With no filter handed in, the default room that setupToolbarButtons applied is the first
        // request's filter, under the room's title.
        if (homeFilter.length() == 0 && filter.length() > 0) {
            onLoadingChanged(false);
            return;
        }
        filter = homeFilter;
        String title;
        if (homeFilter.length() == 0) {
            SharedPreferences prefs = AppUtils.prefs;
            // With the my-children timeline option on and no filter passed in, parent users, or
            // users with an empty type, open on the "children" filter with the my-child title.
            if (prefs != null && prefs.getBoolean("PREF_CONFIG_MY_CHILDREN_TIMELINE", false)) {
                SharedPreferences prefs1 = AppUtils.prefs;
                if (prefs1 != null) {
                    string = prefs1.getString("pref_user_type", "");
                }
                if (string == null) {
                    string = "";
                }

                if (string.length() == 0 || StringUtils.equals(string, "parent", true)) {
                    filter = "children";
                    title = getString(StringRes.filter_my_child);
                    setTitle(title);
                    onLoadingChanged(false);
                    return;
                }
            }
        }

        // A "goal_" filter always shows the goals title. Any other filter uses the home_title
        // argument, and setTitle turns an empty one into the default timeline title.
        if (!StringUtils.startsWith(filter, "goal_", false)) {
            title = args().getString("home_title", "");
        } else {
            title = getString(StringRes.title_goals_home);
        }
        setTitle(title);
        // Every path through this method ends in a full reload from page 0.
        onLoadingChanged(false);
    }

    @Override
    public final void initData() {
        ((FragmentHomeBinding) binding).recyclerView.scrollToPosition(0);
    }

    @Override
    public final void loadData() {
        // Ten flows are observed as LiveData with this fragment as lifecycle owner: four from the
        // home view model and six from the post view model. Each gets its own HomeEventObserver
        // code, and updates arrive only while the fragment is at least started.
        Checks.asLiveData(getHomeViewModel().badgeCount).observe(this, new HomeEventObserver(this, 1));
        Checks.asLiveData(getHomeViewModel().eventCount).observe(this, new HomeEventObserver(this, 2));
        Checks.asLiveData(getHomeViewModel().uiState).observe(this, new HomeEventObserver(this, 3));
        Checks.asLiveData(getHomeViewModel().menuState).observe(this, new HomeEventObserver(this, 4));

        Checks.asLiveData(getPostViewModel().likeStateFlow).observe(this, new HomeEventObserver(this, 5));
        Checks.asLiveData(getPostViewModel().commentStateFlow).observe(this, new HomeEventObserver(this, 6));
        Checks.asLiveData(getPostViewModel().deleteStateFlow).observe(this, new HomeEventObserver(this, 7));
        Checks.asLiveData(getPostViewModel().reportStateFlow).observe(this, new HomeEventObserver(this, 8));
        Checks.asLiveData(getPostViewModel().voteStateFlow).observe(this, new HomeEventObserver(this, 9));
        Checks.asLiveData(getPostViewModel().editStateFlow).observe(this, new HomeEventObserver(this, 0));
    }

    @Override
    public final void setupListeners() {
        HomePostAdapter homePostAdapter = adapter;
        ((FragmentHomeBinding) binding).recyclerView.setAdapter(homePostAdapter);
        ((FragmentHomeBinding) binding).refreshLayout.setOnRefreshListener(this);
        ((FragmentHomeBinding) binding).recyclerView.addOnScrollListener(eventListener);
        getBaseActivity();
        FragmentHomeBinding $this$setupListeners_u24lambda_u247 = (FragmentHomeBinding) binding;
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView this_$iv = $this$setupListeners_u24lambda_u247.recyclerView;
        if (this_$iv != null) {
            this_$iv.setHasFixedSize(false);
            this_$iv.setLayoutManager(layoutManager);
        }
        ((FragmentHomeBinding) binding).recyclerView.addOnScrollListener(new ScrollListener(1, this));

        SearchView searchView = ((FragmentHomeBinding) binding).searchView;
        TextView searchText = searchView.getSearchView();
        BaseActivity activity = getBaseActivity();
        int itemListContent = ColorRes.item_list_content;
        searchText.setTextColor(ColorResolver.getColor(activity, itemListContent));
        searchView.getSearchView().setHintTextColor(ColorResolver.getColor(getBaseActivity(), ColorRes.excursion_edt_hint));
        InputFilter[] filtersArray = new InputFilter[]{new AlphanumericInputFilter()};
        searchView.getSearchView().setFilters(filtersArray);
        searchView.setCallback(new callback.SearchCallback(1, this));

        // The filter header shares PopupMenuClickListener with the parent popup buttons, which use
        // codes 0 to 2; the header uses code 3.
        PopupMenuClickListener clickListener = new PopupMenuClickListener(this, 3);
        ((FragmentHomeBinding) binding).filterLayout.setOnClickListener(clickListener);
    }

    @Override
    public final void setupToolbarButtons() {
        // The parent popup is built only for an empty user type or "parent". A missing view in its
        // layout throws with that view's resource name, just as in createBinding.
        super.setupToolbarButtons();
        SharedPreferences prefs = AppUtils.prefs;
        String title = "";
        String roomName = null;
        String string;
        if (prefs != null) {
            string = prefs.getString("pref_user_type", "");
        } else {
            string = null;
        }
        if (string == null) {
            string = "";
        }
        boolean enableDefaultFilter = false;
        // The labelled block lets a fully built popup break past the throw; every other user type
        // skips the block entirely.
        buildPopup:
        {
            if (string.length() == 0 || StringUtils.equals(string, "parent", true)) {
                ((AppCompatImageButton) getToolbarBinding().moreButton).setImageResource(DrawableRes.ic_parent_view_more);
                View view = getLayoutInflater().inflate(LayoutRes.layout_popup_home_parent, null, false);
                int id = IdRes.popup_parent_btn_online_library;
                CustomClickTextView onlineLibraryBtn = (CustomClickTextView) ViewBindings.findChildViewById(id, view);
                if (onlineLibraryBtn != null) {
                    id = IdRes.popup_parent_btn_schooling_online;
                    CustomImageButton schoolingOnlineBtn = (CustomImageButton) ViewBindings.findChildViewById(id, view);
                    if (schoolingOnlineBtn != null) {
                        id = IdRes.popup_parent_btn_swap_shop;
                        CustomClickTextView swapShopBtn = (CustomClickTextView) ViewBindings.findChildViewById(id, view);
                        if (swapShopBtn != null) {
                            id = IdRes.popup_parent_view1;
                            View popupView1 = ViewBindings.findChildViewById(id, view);
                            if (popupView1 != null) {
                                id = IdRes.popup_parent_view2;
                                if (ViewBindings.findChildViewById(id, view) != null) {
                                    LinearLayout popupView = (LinearLayout) view;
                                    schoolingOnlineBtn.setOnClickListener(new PopupMenuClickListener(this, 0));
                                    onlineLibraryBtn.setOnClickListener(new PopupMenuClickListener(this, 1));

                                    SharedPreferences prefs1 = AppUtils.prefs;
                                    boolean enableSwapShopBtn = prefs1 != null ? prefs1.getBoolean("PREF_CONFIG_SWAPSHOP", false) : false;
                                    // The swap shop button and the divider above it are shown or
                                    // hidden together, depending on the PREF_CONFIG_SWAPSHOP
                                    // setting.
                                    if (enableSwapShopBtn) {
                                        swapShopBtn.setVisibility(View.VISIBLE);
                                        popupView1.setVisibility(View.VISIBLE);
                                        swapShopBtn.setOnClickListener(new PopupMenuClickListener(this, 2));
                                    } else {
                                        swapShopBtn.setVisibility(View.GONE);
                                        popupView1.setVisibility(View.GONE);
                                    }

                                    PopupWindow it = new PopupWindow(requireContext());
                                    it.setContentView(popupView);
                                    // The transparent background, together with focusable and
                                    // outside-touchable, lets a tap outside the popup dismiss it.
                                    it.setBackgroundDrawable(new ColorDrawable(0));
                                    it.setElevation(10.0f);
                                    it.setFocusable(true);
                                    it.setOutsideTouchable(true);
                                    parentPopup = it;
                                    break buildPopup;
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // The saved default room is applied for every user type, not only for parents.
        SharedPreferences prefs1 = AppUtils.prefs;
        if (prefs1 != null) {
            enableDefaultFilter = prefs1.getBoolean("pref_parent_timeline_default_filter", false);
        }
        SharedPreferences prefs2 = AppUtils.prefs;
        String roomId;
        if (prefs2 != null) {
            roomId = prefs2.getString("pref_parent_timeline_filter_room_id", "");
        } else {
            roomId = null;
        }
        if (roomId == null) {
            roomId = "";
        }
        SharedPreferences prefs3 = AppUtils.prefs;
        if (prefs3 != null) {
            roomName = prefs3.getString("pref_parent_timeline_filter_room_name", "");
        }
        if (roomName != null) {
            title = roomName;
        }
        // A saved filter is resolved when any one of the three values is set. For example, room id
        // "42" with the name "Koalas" makes the filter "roomid_42" and the title "Koalas", while
        // room id "-" sets filter "-" and an empty title, so setTitle shows the default timeline
        // title.
        if (enableDefaultFilter || roomId.length() > 0 || title.length() > 0) {
            setTitle(resolveFilter(roomId, title));
        }
    }

    /**
     * Sets filter from a room id or a filter label and returns the text to show. With no room id,
     * the title is checked against each filter label in turn, and the first match sets the filter
     * and returns that label. When nothing matches, it returns an empty string and leaves filter
     * as it was.
     */
    public final String resolveFilter(String roomId, String title) {
        String string;
        if (roomId == null || roomId.length() == 0) {
            if (jb1.a(title, getString(StringRes.filter_draft))) {
                filter = "draft";
                string = getString(StringRes.filter_draft);
                return string;
            } else if (jb1.a(title, getString(StringRes.filter_announcement))) {
                filter = "announcements";
                string = getString(StringRes.filter_announcement);
                return string;
            } else if (jb1.a(title, getString(StringRes.filter_approval_needed))) {
                filter = "review";
                string = getString(StringRes.filter_approval_needed);
                return string;
            } else if (jb1.a(title, getString(StringRes.filter_my_child))) {
                filter = "children";
                string = getString(StringRes.filter_my_child);
                return string;
            } else if (jb1.a(title, getString(StringRes.filter_parent_post))) {
                String $this$resolveFilter_u24lambda_u2441 = "parents";
                filter = $this$resolveFilter_u24lambda_u2441;
                string = getString(StringRes.filter_parent_post);
                return string;
            } else if (jb1.a(title, getString(StringRes.filter_popular))) {
                // Only the popular filter also logs a screen view as it is chosen.
                BaseActivity $this$resolveFilter_u24lambda_u2446 = getBaseActivity();
                $this$resolveFilter_u24lambda_u2446.logScreenView("Popular");
                String $this$resolveFilter_u24lambda_u24416 = "popular";
                filter = $this$resolveFilter_u24lambda_u24416;
                string = getString(StringRes.filter_popular);
                return string;
            } else if (jb1.a(title, getString(StringRes.filter_portfolio))) {
                String $this$resolveFilter_u24lambda_u2442 = "portfolio";
                filter = $this$resolveFilter_u24lambda_u2442;
                string = getString(StringRes.filter_portfolio);
                return string;
            } else if (jb1.a(title, getString(StringRes.filter_my_post))) {
                String $this$resolveFilter_u24lambda_u2443 = "mypost";
                filter = $this$resolveFilter_u24lambda_u2443;
                string = getString(StringRes.filter_my_post);
                return string;
            }
        } else if (jb1.a(roomId, "-")) {
            // "-" is the same value that onLoadingChanged uses in place of an empty filter; its
            // title is empty, so the default timeline title is shown.
            filter = "-";
            string = "";
            return string;
        } else {
            // Any other room id becomes "roomid_" plus the id, and a null title returns an empty
            // string.
            filter = "roomid_".concat(roomId);
            string = title == null ? "" : title;
            return string;
        }
        string = "";
        return string;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The flag is cleared before reloading, so a later onStart does not reload again.
        if (pendingRefresh) {
            pendingRefresh = false;
            onLoadingChanged(false);
        }
    }

    @Override
    public final void onLoadingChanged(boolean isRefresh) {
        isRefreshing = isRefresh;
        if (filter.length() == 0) {
            filter = "-";
        }
        if (!isRefresh) {
            ((FragmentHomeBinding) binding).shimmerLayout.setVisibility(View.VISIBLE);
            adapter.submitPosts(null);
            page = 0;
        }

        ((FragmentHomeBinding) binding).refreshLayout.setRefreshing(isRefresh);
        HomeViewModel $this$onLoadingChanged_u24lambda_u2443 = getHomeViewModel();
        // The filter and page are read only after the reset above, so a full reload always
        // requests offset 0.
        String filter = this.filter;
        int page = this.page;
        // The loader runs on Dispatchers.IO, and its results go to a HomeNFlowCollector for the
        // home view model rather than straight to this fragment.
        kn0.Z(kn0.f0(
                kn0.J(
                        new ApiFlow(
                                new MediaListLoader(false, $this$onLoadingChanged_u24lambda_u2443.configRepository,
                                        SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(),
                                        filter, 20, page * 20, null)),
                        Dispatchers.IO),
                new HomeNFlowCollector($this$onLoadingChanged_u24lambda_u2443, null)), com.bumptech.glide.d_2.B($this$onLoadingChanged_u24lambda_u2443));
    }

    @Override
    public final void onPollVote(final int id, final PostModel post, int pos) {
        String postId = post.id;
        if (id == IdRes.track_post_event) {
            TrackViewModel viewModel = (TrackViewModel) this.trackViewModel$delegate.getValue();
            viewModel.trackPost(postId, post.tracks);
        } else if (id == IdRes.view_post_imv_avatar ||
                id == IdRes.view_post_txt_username) {
            filter = post.userId;
            setTitle(post.userName);
            onLoadingChanged(false);
        } else if (id == IdRes.view_post_btn_info) {
            if (post.likes == 0 && ((Collection) post.childrenGoals).isEmpty()) {
                Navigator navigator = AppHelpers.navigator;
                Navigator.showTaggedItemsDialog(getBaseActivity(), null, post, null, null);
            } else {
                getPostViewModel().sharePost(post);
            }
        } else {
            Intent postIntent = new Intent(getBaseActivity(), PostDetailActivity.class);
            postIntent.putExtra("intent_post_media", postId);
            postIntent.putExtra("intent_post_pos", pos);
            // The detail result comes back through HomeResultListener code 0.
            postDetailLauncher.launch(postIntent);
        }
    }

    public final void setTitle(String title) {
        // A null or empty title falls back to the default timeline title resource.
        if (title != null && title.length() != 0) {
            ((FragmentHomeBinding) binding).filterText.setText(title);
            return;
        }
        ((FragmentHomeBinding) binding).filterText.setText(StringRes.title_time_line);
    }

    @Override
    public final void onPostPin(PostModel post) {
        List feedback = post.feedback;
        ActivityResultLauncher launcher = feedbackLauncher;
        String postMediaId = post.id;
        // A post with no feedback opens the add screen. Otherwise the existing list opens, passed
        // as an extra, which needs post.feedback to be an ArrayList or the cast throws. Both
        // results come back through HomeResultListener code 1.
        if (feedback.isEmpty()) {
            Intent localIntent = new Intent(requireContext(), AddPostFeedbackActivity.class);
            localIntent.putExtra("intent_post_media", postMediaId);
            launcher.launch(localIntent);
        } else {
            Intent intent = new Intent(requireContext(), PostFeedbacksActivity.class);
            intent.putExtra("intent_post_media", postMediaId);
            intent.putExtra("intent_post_feedbacks", (ArrayList) feedback);
            launcher.launch(intent);
        }
    }

    @Override
    public final void onPostEdit(PostModel postModel) {
        getPostViewModel().deletePost(postModel);
    }

    @Override
    public final void onPostClick(PostModel post) {
        getPostViewModel().likePost(post);
    }

    @Override
    public final void onPostReport(PostModel post) {
        getPostViewModel().followUser(post);
    }

    @Override
    public final void onPostDelete(PostModel postModel) {
        getPostViewModel().loadComments(postModel);
    }

    @Override
    public final void onTagClick(String filter) {
        // The flag is set before navigating so that onStart reloads the timeline once the user
        // comes back.
        pendingRefresh = true;
        Navigator navigator = AppHelpers.navigator;
        Navigator.openTag(requireContext(), filter);
    }

    @Override
    public final void onLinkClick(String type, String title) {
        Navigator navigator = AppHelpers.navigator;
        Navigator.openWebView(getBaseActivity(), type, title);
    }

    @Override
    public final void onPostComment(PostModel post, String vote, String other) {
        getPostViewModel().votePost(post, vote, other);
    }

    @Override
    public final void onPostRemoved(int pos) {
        showToast(StringRes.msg_post_deleted);
        ArrayList arrayList = timelines;
        // pos has to be a valid index into timelines, or remove throws, and the adapter is told
        // that exactly one item left at that position.
        arrayList.remove(pos);
        adapter.notifyItemRangeRemoved(pos, 1);
    }

    public final void filterByRoom(RoomModel room) { onRoomSelected(room); }

    public final void onRoomSelected(RoomModel room) {
        PopupWindow pop = this.roomPopup;
        if (pop != null) {
            pop.dismiss();
        }
        String roomId = room.id;
        String roomName = room.roomName;
        // Matches the long-press rule, so the child-collage entry opens its own screen instead of
        // filtering the timeline, and no reload happens.
        if (roomId.length() == 0 && jb1.a(roomName, getString(StringRes.filter_child_collage))) {
            Navigator navigator = AppHelpers.navigator;
            Context context = getBaseActivity();
            context.startActivity(new Intent(context, ChildCollageActivity.class));
            return;
        }
        // A room that resolveFilter does not match keeps the old filter, yet the reload still
        // runs.
        setTitle(resolveFilter(roomId, roomName));
        onLoadingChanged(false);
    }

    @Override
    public final void onRightButtonClick() {
        String it = "";
        String string;
        string = AppUtils.prefs != null ? AppUtils.prefs.getString("pref_user_type", "")
                : null;
        if (string != null) {
            it = string;
        }
        // Parents, and users with an empty type, toggle the popup under the more button instead of
        // getting the base behaviour. When the popup was never built, the click does nothing.
        if (it.length() == 0 || StringUtils.equals(it, "parent", true)) {
            PopupWindow popup = parentPopup;
            if (popup != null) {
                if (popup.isShowing()) {
                    PopupWindow shownPopup = parentPopup;
                    if (shownPopup != null) {
                        shownPopup.dismiss();
                    }
                } else {
                    PopupWindow hiddenPopup = parentPopup;
                    if (hiddenPopup != null) {
                        hiddenPopup.showAsDropDown((AppCompatImageButton) getToolbarBinding().moreButton);
                    }
                }
            }
            return;
        }
        super.onRightButtonClick();
    }

    /** The fragment's arguments; a tab created without any reads as empty. */
    private android.os.Bundle args() {
        android.os.Bundle arguments = getArguments();
        return arguments != null ? arguments : new android.os.Bundle();
    }
}
