/*
 * Library listing screen: a grid of books with search, filter, sort and likes. onSetupScreen asks
 * the view model's repository for the filter categories and then requests the first page.
 * loadLibraryItems builds each page request from the search box, currentFilter, currentSort and
 * the number of items already loaded, and hands the results to a LibraryItemsCollector built with
 * the view model. initViews observes the items, loading and message flows. A tap on a book either
 * sends a like or opens LibraryDetailsActivity, and showConnectionError opens
 * AddLibraryItemActivity.
 */
package au.com.dortelio.ui.library.listing;

import board.ActionListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.domain.model.LibraryModel;
import au.com.dortelio.ui.library.add.AddLibraryItemActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

import views.ViewFinder;

import app.listboard.MultiTypeAdapter;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import compat.ColorResolver;
import compat.ColorConstants;

import text.StringUtils;

import app.library2.LibraryClickListener;
import app.library2.LibraryListObserver;
import app.library2.LibraryMenuListener;
import librarylist.LibraryMessageObserver;
import app.library2.LibraryItemsCollector;
import app.library2.LibraryGroupsCollector;
import librarylist.LikeBookBlock;

import coroutines.Dispatchers;

import extras.ExtrasProducer;

import flow.ApiFlow;

import me.AppUtils;
import me.SessionHolder;

import livedata.Checks;


import au.com.dortelio.R;

import java.util.List;

import base.ScrollListener;

import listeners.ItemClickListener;

import databinding.ToolbarBinding;
import databinding.LibraryListBinding;

import app.sync2.ApiCallFactory;
import app.sync2.EntityListLoader;

import callbacks.ActivityProducer;

import reflect.ReflectionFactory;

import callback.SearchCallback;

import popup.FilterPopupMenu;

import app.ui.listing.SessionPrefs;


import viewbinding.ViewBinding;

public final class LibraryActivity extends Hilt_LibraryActivity<LibraryListBinding> implements ItemClickListener {

    public static final int $stable = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * Records whether the request in flight was started as a follow-on page (true) or as a fresh
     * first page (false). loadLibraryItems sets it before each request.
     */
    public boolean loadingMore;
    /**
     * While loadedItems is null, a follow-on request starts from offset 0. Otherwise its size
     * becomes the start of the next page.
     */
    public List loadedItems;
    /**
     * While filterOptions is null, showFilterPopup shows only the static entries from
     * library_filter.
     */
    public List filterOptions;
    /**
     * currentFilter and currentSort start as "all" and "latest" and are sent with every page
     * request. currentFilter is replaced by a keyword filter whenever the search box holds text.
     */
    public String currentFilter = "all";
    public String currentSort = "latest";
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(this, this, 8);
    public final ViewModelLazy viewModel$delegate;

    public LibraryActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 18);
        this.viewModel$delegate = new ViewModelLazy(ReflectionFactory.kotlinClass(LibraryViewModel.class), new ActivityProducer(this, 19), factoryProducer, new ExtrasProducer(this, 24));
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        LibraryViewModel vm = getViewModel();
        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        // The category request uses the view model's repository and reports through
        // LibraryGroupsCollector. The first page is requested right after with isLoadMore false,
        // so it starts at offset 0.
        kn0.Z(kn0.f0(vm.repository.load(centreId, userId, token), new LibraryGroupsCollector(vm)), d_2.B(vm));
        loadLibraryItems(false);
    }

    @Override
    public final void initViews() {
        // items carries the pages of books (LibraryItemsCollector, kind 1), loading the categories
        // (LibraryGroupsCollector, kind 0: the filter options).
        Checks.asLiveData(getViewModel().items).observe(this, new LibraryListObserver(this, 1));
        Checks.asLiveData(getViewModel().loading).observe(this, new LibraryListObserver(this, 0));
        Checks.asLiveData(getViewModel().message).observe(this, new LibraryMessageObserver(this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().btnBack).setImageResource(R.drawable.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().btnAction).setImageResource(R.drawable.ic_action_add);
        ((AppCompatImageButton) getToolbarBinding().btnSecondAction).setImageResource(R.drawable.ic_action_sort_alphabet);
        View sortImgBtn = (AppCompatImageButton) getToolbarBinding().btnSecondAction;
        // 0 is View.VISIBLE, so the sort button always shows on this screen.
        sortImgBtn.setVisibility(0);
        View addButton = (AppCompatImageButton) getToolbarBinding().btnAction;
        SharedPreferences preferences = AppUtils.prefs;
        String userType = "";
        String storedType;
        // Without a preferences object, storedType is null and userType keeps its empty default,
        // which the check below treats the same as a parent.
        if (preferences != null) {
            storedType = preferences.getString("pref_user_type", "");
        } else {
            storedType = null;
        }
        if (storedType != null) {
            userType = storedType;
        }

        // Parents and users without a type cannot add library items
        boolean isParentOrUnknown;
        // Trace: "teacher" is non-empty and not "parent", so isParentOrUnknown is false and the
        // add button shows. An empty type or "parent" makes it true.
        if (userType.length() != 0 && !StringUtils.equals(userType, "parent", true)) {
            isParentOrUnknown = false;
        } else {
            isParentOrUnknown = true;
        }

        // 8 is View.GONE, so a hidden add button also takes up no space in the toolbar.
        addButton.setVisibility(isParentOrUnknown ? 8 : 0);
    }

    @Override
    public final void initData() {
        ((LibraryListBinding) getBinding()).libraryListRefreshLayout.setOnRefreshListener(new ActionListener(7, this));

        // layout_tablet is inflated only to test for a view with the id layout_tablet. When that
        // view is found the grid gets 3 columns, otherwise 2.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_tablet, null, false);
        View tabletView = ViewFinder.findChildViewById(R.id.layout_tablet, view);
        ConstraintLayout root = (ConstraintLayout) view;
        int numSpan = tabletView != null ? 3 : 2;
        GridLayoutManager layoutManager = new GridLayoutManager(this, numSpan);
        ((LibraryListBinding) getBinding()).libraryListRecyclerView.setLayoutManager(layoutManager);
        ((LibraryListBinding) getBinding()).libraryListRecyclerView.setAdapter(adapter);
        ((LibraryListBinding) getBinding()).libraryListRecyclerView.addOnScrollListener(new ScrollListener(4, this));

        ((LibraryListBinding) getBinding()).libraryListTvFilter.setOnClickListener(new LibraryClickListener(this, 0));
        ((LibraryListBinding) getBinding()).libraryListImvDown.setOnClickListener(new LibraryClickListener(this, 1));
        ((AppCompatImageButton) getToolbarBinding().btnSecondAction).setOnClickListener(new LibraryClickListener(this, 2));

        TextView searchView = ((LibraryListBinding) getBinding()).libraryListSearchView.getSearchView();
        Object lock = ColorConstants.lock;
        searchView.setTextColor(ColorResolver.getColor(this, R.color.item_list_content));
        ((LibraryListBinding) getBinding()).libraryListSearchView.getSearchView()
                .setHintTextColor(ColorResolver.getColor(this, R.color.excursion_edt_hint));
        ((LibraryListBinding) getBinding()).libraryListSearchView.setCallback(new SearchCallback(3, this));
    }

    /**
     * Requests one page of library items. Example: with 40 items loaded and isLoadMore true, start
     * is 40; with isLoadMore false, start is always 0, however many items are loaded.
     */
    public final void loadLibraryItems(boolean isLoadMore) {
        int start = 0;
        if (isLoadMore) {
            List list = loadedItems;
            if (list != null) {
                start = list.size();
            }
        }

        String searchText = StringUtils.trim(((LibraryListBinding) getBinding()).libraryListSearchView.getSearchText()).toString();
        // After StringUtils.trim, an empty result keeps currentFilter. Any other text, such as
        // owls, is sent as keyword_owls instead of the chosen filter.
        String filter = searchText.length() == 0 ? currentFilter : "keyword_".concat(searchText);
        loadingMore = isLoadMore;
        LibraryViewModel vm = getViewModel();
        String sortBy = currentSort;
        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        ApiCallFactory sessionStore = vm.sessionStore;
        // The loader receives the view model's sessionStore, the session values, the filter and
        // sort, the fixed 20 and the start offset. It runs as an ApiFlow on Dispatchers.IO, and a
        // LibraryItemsCollector built with the view model is attached.
        EntityListLoader loader = new EntityListLoader(sessionStore, centreId, userId, token, filter, sortBy, 20, start, null);
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(loader), Dispatchers.IO), new LibraryItemsCollector(vm)), d_2.B(vm));
    }

    public final LibraryViewModel getViewModel() {
        // Resolves the view model through the lazy delegate, so every call returns the same
        // instance for this activity.
        return (LibraryViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        // Data that is not a LibraryModel is ignored, so clicks carrying any other data do nothing
        // here.
        if (!(data instanceof LibraryModel)) {
            return;
        }

        // A click whose view is tv_likes sends a like through a LikeBookBlock built with the view
        // model and the book's id. A click on any other view opens the details screen.
        if (view.getId() == R.id.tv_likes) {
            LibraryViewModel vm = getViewModel();
            String bookId = ((LibraryModel) data).id;
            jb1.o(d_2.B(vm), null, 0, new LikeBookBlock(vm, bookId), 3);
        } else {
            Intent intent = new Intent(this, LibraryDetailsActivity.class);
            // The book id travels under the extra key intent_curriculum_program_id, so the details
            // screen has to read it with that same key.
            intent.putExtra("intent_curriculum_program_id", ((LibraryModel) data).id);
            startActivity(intent);
        }
    }

    /**
     * Builds the filter menu anew each time it is shown: the static entries from library_filter
     * come first, then one entry per loaded category.
     */
    public final void showFilterPopup() {
        LibraryListBinding binding = (LibraryListBinding) getBinding();
        int style = R.style.Custom_Popup_Background;
        CustomTextView anchor = binding.libraryListTvFilter;
        FilterPopupMenu popup = new FilterPopupMenu(this, anchor, 0, style);
        popup.setOnMenuItemClickListener(new LibraryMenuListener(this, 0));
        popup.inflate(R.menu.library_filter);
        List options = this.filterOptions;
        if (options != null) {
            for (String option : (List<String>) options) {
                // Each category gets a fresh id from View.generateViewId, with group 0 and order
                // 0, so entries stay distinct even when two categories share a title.
                popup.getMenu().add(0, View.generateViewId(), 0, option);
            }
        }

        popup.show();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // id is reassigned before each lookup, so if one fails the exception names the first
        // missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_library, null, false);
        int id = R.id.fragment_banner_ads;
        if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
            id = R.id.layout_toolbar;
            View toolbarView = ViewFinder.findChildViewById(id, view);
            if (toolbarView != null) {
                // The toolbar, banner container and filter row are only checked for presence. The
                // returned binding holds the root and six child views.
                ToolbarBinding.bind(toolbarView);
                id = R.id.library_list_imv_down;
                CustomImageButton imvDown = (CustomImageButton) ViewFinder.findChildViewById(id, view);
                if (imvDown != null) {
                    id = R.id.library_list_ll_filter;
                    if ((RelativeLayout) ViewFinder.findChildViewById(id, view) != null) {
                        id = R.id.library_list_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                        if (recyclerView != null) {
                            id = R.id.library_list_refresh_layout;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, view);
                            if (refreshLayout != null) {
                                id = R.id.library_list_search_view;
                                SearchView searchView = (SearchView) ViewFinder.findChildViewById(id, view);
                                if (searchView != null) {
                                    id = R.id.library_list_tv_filter;
                                    CustomTextView tvFilter = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                    if (tvFilter != null) {
                                        id = R.id.library_list_txt_empty;
                                        CustomTextView txtEmpty = (CustomTextView) ViewFinder.findChildViewById(id, view);
                                        if (txtEmpty != null) {
                                            return new LibraryListBinding((ConstraintLayout) view, imvDown, recyclerView, refreshLayout, searchView,
                                                    tvFilter, txtEmpty);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showConnectionError() {
        // Opens AddLibraryItemActivity with a plain intent and no extras; this activity stays on
        // the back stack beneath it.
        startActivity(new Intent(this, AddLibraryItemActivity.class));
    }
}
