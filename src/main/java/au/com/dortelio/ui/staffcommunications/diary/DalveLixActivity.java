/*
 * Shows a staff diary as a two-tab pager and loads its entries from the server with the session's
 * centre id, user id and token. initViews connects the view model's uiState and events flows to
 * DalveLixObserver. initData builds the pager, tab titles and filter click, then calls
 * loadDiaryEntries, which hands the repository request to CollectFirstFlow along with the view
 * model. A new entry is opened through addDiaryLauncher, so its result comes back to
 * DiaryTabCallbacks. updateTaskBadge shows a count on the second tab.
 */
package au.com.dortelio.ui.staffcommunications.diary;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import clicks.ClickDispatcher;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.tabs.TabLayout;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import databinding.DiaryBinding;
import databinding.ToolbarBinding;

import checks.Checks;

import java.util.ArrayList;

import app.ui.listing.SessionPrefs;

import kotlin.jvm.internal.Reflection;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import roster.RosterFactoryLambda;
import roster.RosterOwnerLambda;

import app.dalvelix.CollectFirstFlow;
import app.dalvelix.DiaryTabCallbacks;
import app.dalvelix.DalveLixObserver;
import app.dalvelix.DalveLixPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import me.SessionHolder;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class DalveLixActivity extends Hilt_DalveLixActivity<DiaryBinding> {
    public static final int DEFAULT_TAB_INDEX = 0;
    public static final int $stable = 0;

    /**
     * Null until initData builds it; each call to initData replaces it with a new adapter.
     */
    public DalveLixPagerAdapter pagerAdapter;
    public final ViewModelLazy viewModel$delegate;

    public final ActivityResultLauncher addDiaryLauncher;

    public DalveLixActivity() {
        RosterFactoryLambda factoryProducer = new RosterFactoryLambda(this, 14);
        // The view model is created on the first getValue call and the same instance is returned
        // after that; by ViewModelLazy's argument order, RosterFactoryLambda(this, 15) supplies
        // the store, factoryProducer the factory and RosterOwnerLambda(this, 7) the creation
        // extras.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DalveLixViewModel.class),
                new RosterFactoryLambda(this, 15), factoryProducer, new RosterOwnerLambda(this, 7));
        StartActivityForResult contract = new StartActivityForResult();
        // Registered while the object is constructed because registerForActivityResult must be
        // called before the activity reaches STARTED; results from the add-entry screen go to a
        // DiaryTabCallbacks bound to this activity.
        addDiaryLauncher = registerForActivityResult(contract, new DiaryTabCallbacks(this));
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModel$delegate = this.viewModel$delegate;
        // observe(this, ...) ties each subscription to the activity lifecycle, so updates arrive
        // only while it is at least STARTED and the observer is removed on destroy;
        // DalveLixObserver gets 0 for the state stream and 1 for the events stream.
        Checks.asLiveData(((DalveLixViewModel) viewModel$delegate.getValue()).uiState).observe(this, new DalveLixObserver(this, 0));
        Checks.asLiveData(((DalveLixViewModel) viewModel$delegate.getValue()).events).observe(this, new DalveLixObserver(this, 1));
    }

    @Override
    public final void setupToolbar() {
        // The base setup runs first, then the back and add icons are set on the views from
        // getToolbarBinding().
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnBack).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnAdd).setImageResource(DrawableRes.ic_action_add);
    }

    @Override
    public final void initData() {
        // The list order puts the calendar title first and the tasks title second.
        ArrayList title = in0.b(new Integer[]{StringRes.diary_calendar, StringRes.diary_tasks});
        Intent intent = getIntent();
        // pid stays null when there is no intent or no such extra, and it is passed to the pager
        // adapter unchanged.
        String pid = intent != null ? intent.getStringExtra("intent_staff_diary_id") : null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        this.pagerAdapter = new DalveLixPagerAdapter(this, fragmentManager, lifecycle, title, pid);
        DiaryBinding binding = (DiaryBinding) getBinding();
        DalveLixPagerAdapter adapter = this.pagerAdapter;
        binding.viewPager.setAdapter(adapter);
        ((DiaryBinding) getBinding()).viewPager.setOffscreenPageLimit(2);
        DiaryBinding tabBinding = (DiaryBinding) getBinding();
        DiaryBinding pagerBinding = (DiaryBinding) getBinding();
        DiaryTabCallbacks tabMediator = new DiaryTabCallbacks(this);
        TabLayout tabLayout = tabBinding.tabLayout;
        ViewPager2 viewPager = pagerBinding.viewPager;
        // attach fails if the pager has no adapter, so it must come after setAdapter; a new
        // DiaryTabCallbacks also serves as the strategy that configures each tab.
        new TabLayoutMediator(tabLayout, viewPager, tabMediator).attach();
        loadDiaryEntries();
        // A launch with the push flag moves to position 1, the second tab; any other launch stays
        // on the pager's default position 0.
        if (getIntent().getBooleanExtra("intent_open_from_push", false)) {
            ((DiaryBinding) getBinding()).viewPager.setCurrentItem(1);
        }
        DiaryBinding filterBinding = (DiaryBinding) getBinding();
        ClickDispatcher clickListener = new ClickDispatcher(16, this);
        // ClickDispatcher(16, this) handles taps on the whole filter row.
        filterBinding.llFilter.setOnClickListener(clickListener);
    }

    /**
     * Reads the centre id, user id and token from SessionPrefs at call time, so a later call uses
     * the current session values; the request flow from diaryRepository is handed to
     * CollectFirstFlow along with the view model.
     */
    public final void loadDiaryEntries() {
        DalveLixViewModel viewModel = (DalveLixViewModel) viewModel$delegate.getValue();
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        kn0.Z(kn0.f0(viewModel.diaryRepository.request(centreId, userId, token), new CollectFirstFlow(viewModel, null)),
                com.bumptech.glide.d_2.B(viewModel));
    }

    /**
     * Writes the count into the badge view inside the second tab's custom view; for example, 5
     * sets the text "5" and makes the badge visible, while 0 or -2 hide it and leave the old text
     * in place. If the tab, its custom view or the badge view is missing, the method does nothing.
     */
    public final void updateTaskBadge(int count) {
        com.google.android.material.tabs.TabLayout.Tab tab = ((DiaryBinding) getBinding()).tabLayout.getTabAt(1);
        if (tab != null) {
            View customView = tab.getCustomView();
            TextView textView;
            if (customView != null) {
                textView = (TextView) customView.findViewById(IdRes.diary_tab_tv_badge);
            } else {
                textView = null;
            }
            if (textView == null) {
                return;
            }
            int visibility;
            if (count > 0) {
                textView.setText(String.valueOf(count));
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            textView.setVisibility(visibility);
        }
    }

    // Binds the layout by hand and fails on the first required view that is missing.
    @Override
    public final ViewBinding inflateBinding() {
        // screenName is set before any lookup, so it is assigned even when a required view turns
        // out to be missing.
        String string = getString(StringRes.staff_communication_diary);
        screenName = string;
        // Inflated without a parent and without attaching, so the returned view is the layout's
        // own root and can be cast to RelativeLayout below.
        View view = getLayoutInflater().inflate(LayoutRes.activity_staff_diary, null, false);
        // id always holds the view being checked, so when a lookup fails the exception below names
        // that view; for example, if tab_layout is absent, the message ends with its resource
        // name.
        int id = IdRes.banner_ads;
        if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
            id = IdRes.imv_down;
            if ((CustomImageButton) ViewFinder.findChildViewById(id, view) != null) {
                id = IdRes.layout_toolbar;
                View toolbar = ViewFinder.findChildViewById(id, view);
                if (toolbar != null) {
                    ToolbarBinding.bind(toolbar);
                    id = IdRes.ll_filter;
                    RelativeLayout filterLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                    if (filterLayout != null) {
                        id = IdRes.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, view);
                        if (tabLayout != null) {
                            id = IdRes.tv_filter;
                            CustomTextView filterText = (CustomTextView) ViewFinder.findChildViewById(id, view);
                            if (filterText != null) {
                                id = IdRes.view_pager;
                                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(id, view);
                                if (pager != null) {
                                    // DiaryBinding gets the root, filter row, tab layout, filter
                                    // text and pager; the banner, imv_down and toolbar views only
                                    // have to be present.
                                    return new DiaryBinding((RelativeLayout) view, filterLayout, tabLayout, filterText, pager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, which tells the maintainer which id
        // the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Opens the form for a new diary entry.
    @Override
    public final void showConnectionError() {
        // Going through addDiaryLauncher instead of startActivity makes the add screen's result
        // return to DiaryTabCallbacks.
        Intent addIntent = new Intent(this, AddDalveLixActivity.class);
        this.addDiaryLauncher.launch(addIntent);
    }
}
