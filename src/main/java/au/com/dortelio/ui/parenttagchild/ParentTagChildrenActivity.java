/*
 * Screen for picking children from a searchable list. initData builds the list and PeopleAdapter,
 * then starts ParentTagChildrenLoader with the current static DimenResources.uploadMedia list as
 * the starting selection. observeViewModel passes the view model's uiState to ResultCallback.
 * showConnectionError copies the adapter's selection back into that static list and finishes with
 * RESULT_OK. hideKeyboardAndFinish finishes with RESULT_CANCELED and leaves the list alone.
 * adapter is set only in initData, so it must run before showConnectionError.
 */
package au.com.dortelio.ui.parenttagchild;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;
import search.SearchCallback;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.people.PeopleAdapter;
import app.tasks.ParentTagChildrenLoader;
import app.timesheet.ResultCallback;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.searchview.SearchView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import i6.r_2;

import checks.Checks;

import compat.ColorConstants;
import compat.ColorResolver;

import common.DimenResources;

import layoutbinding.ParentTagChildrenBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import vs.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Lets a parent pick children to tag. The chosen list goes back through the shared static
 * DimenResources.uploadMedia, not through intent extras.
 */
public final class ParentTagChildrenActivity extends Hilt_ParentTagChildrenActivity<ParentTagChildrenBinding> {
    public static final int STABLE = 0;
    /**
     * Resolved on the first getValue. ViewModelLazy takes the store, factory and extras producers
     * in that order, and each producer here is bound to this activity.
     */
    public final ViewModelLazy viewModel$delegate;
    public Timer timer;
    public PeopleAdapter adapter;

    public ParentTagChildrenActivity() {
        super();
        this.viewModel$delegate = new ViewModelLazy(v_2.a(ParentTagChildrenViewModel.class), new ActivityProducer(this, 27), new ActivityProducer(this, 26), new ActivityExtrasProducer(this, 13));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // Result code 0 is Activity.RESULT_CANCELED. Because uploadMedia is not touched, the
        // caller still sees whatever list it held before this screen opened.
        setResult(0, new Intent());
        finish();
    }

    @Override
    public final void showConnectionError() {
        List previous = DimenResources.uploadMedia;
        // Replaces the shared list with the adapter's selection. adapter must already be set by
        // initData, and the cast needs getSelectedUsers to return an ArrayList at runtime.
        DimenResources.uploadMedia = (ArrayList)adapter.getSelectedUsers();
        // -1 is Activity.RESULT_OK. The incoming intent is returned unchanged because the
        // selection travels through uploadMedia rather than extras.
        setResult(-1, getIntent());
        finish();
    }

    @Override
    public final void initData() {
        showNetworkError();
        RecyclerView recyclerView = ((ParentTagChildrenBinding)getBinding()).recyclerView;
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(1, false);
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            // A divider is added only when the colour resource id is positive.
            // setLastItemDecorated(false) leaves no line under the final row.
            if (ColorRes.screen_bg > 0) {
                MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this, null, layoutManager.getOrientation());
                Object lock = ColorConstants.lock;
                materialDividerItemDecoration.setDividerColor(ColorResolver.getColor(this, ColorRes.screen_bg));
                materialDividerItemDecoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(materialDividerItemDecoration);
            }
        }
        // adapter is created and attached here before the loader starts, and it is the object
        // showConnectionError later reads the selection from.
        this.adapter = new PeopleAdapter(this, false);
        ((ParentTagChildrenBinding)this.getBinding()).recyclerView.setAdapter(this.adapter);
        ((ParentTagChildrenBinding)this.getBinding()).searchView.setCallback(new SearchCallback(6, this));
        // Captures the shared list as it stands on entry and passes it to the loader as the
        // starting selection.
        List selectedItems = DimenResources.uploadMedia;
        ParentTagChildrenViewModel viewModel = (ParentTagChildrenViewModel)this.viewModel$delegate.getValue();
        // The loader is built from the view model and the captured list, then passed to jb1.o
        // together with d_2.B(viewModel).
        jb1.o(d_2.B(viewModel), null, 0, new ParentTagChildrenLoader(viewModel, selectedItems, null), 3);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_parent_tag_children, null, false);
        // id always names the view being looked up, so the thrown message identifies the first
        // missing one. Views are checked in the order banner, toolbar, recycler, search. Example:
        // if only the search view is absent, id is IdRes.search_view when the exception is built,
        // and the message ends with that resource's name.
        int id = IdRes.fragment_banner_ads;
        if ((FragmentContainerView)r_2.c(id, inflate) != null) {
            id = IdRes.layout_toolbar;
            View toolbar = r_2.c(id, inflate);
            if (toolbar != null) {
                // The returned toolbar binding is not kept; the banner is only tested for presence
                // and is not passed to ParentTagChildrenBinding either.
                ToolbarBinding.bind(toolbar);
                id = IdRes.recycler_view;
                RecyclerView recyclerView = (RecyclerView)r_2.c(id, inflate);
                if (recyclerView != null) {
                    id = IdRes.search_view;
                    SearchView searchView = (SearchView)r_2.c(id, inflate);
                    if (searchView != null) {
                        return new ParentTagChildrenBinding((RelativeLayout)inflate, recyclerView, searchView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        // This activity is the lifecycle owner, so ResultCallback gets updates only while the
        // activity is at least started, and it is removed when the activity is destroyed.
        Checks.toLiveData(((ParentTagChildrenViewModel)this.viewModel$delegate.getValue()).uiState).observe(this, new ResultCallback(this));
    }

    @Override
    public final void initViews() {
        super.initViews();
        ((CustomTextView)this.getToolbarBinding().titleText).setText(StringRes.tag_your_child);
        ((AppCompatImageButton)this.getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton)this.getToolbarBinding().rightButton).setImageResource(DrawableRes.ic_action_check);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled only when one has been assigned, which stops any tasks still
        // scheduled on it.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }
}
