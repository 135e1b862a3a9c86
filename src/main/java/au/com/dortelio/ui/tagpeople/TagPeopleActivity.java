/*
 * Screen for picking people to tag. initData sets up the list adapter and the search callback; for
 * non-parent users it also builds a weekday and room filter popup and requests the rooms list. It
 * then passes the people already tagged to the view model. Those people come either from the
 * static DimenResources.uploadMedia cache or from the "intent_tag_people" extra. initViews
 * observes the view model's rooms and tags flows. The selection goes back to the caller the same
 * way it came in: the cache in the upload flow, otherwise a result extra, with a cancelled result
 * when the user backs out.
 */
package au.com.dortelio.ui.tagpeople;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

import callbacks.SearchCallback;

import clicks.ClickDispatcher;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.chip.ChipGroup;

import me.AppUtils;
import common.DimenResources;
import me.FeatureFlags;
import me.SessionHolder;

import ct.j_2;

import databinding.ActivityTagPeopleBinding;
import databinding.ChildFilterDialogBinding;
import databinding.ToolbarBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import i6.r_2;

import app.dormevia.IntentExtras;

import j0.h_2;

import app.people.PeopleAdapter;
import people.TagPeopleLoader;
import app.people.TagPeopleObserver;

import producers.RosterSupplier;

import androidx.viewbinding.ViewBinding;

import app.sync2.RequestFactory;

import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import app.sunscreen.ui.ActivityViewModelSupplier;

import vs.v_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class TagPeopleActivity extends Hilt_TagPeopleActivity<ActivityTagPeopleBinding> {

    public boolean isMonday;
    public boolean isTuesday;
    public boolean isWednesday;
    public boolean isThursday;
    public boolean isFriday;

    /**
     * Created only on the non-parent path of initData; stays null for parent users.
     */
    public PopupWindow filterPopup;

    /**
     * Set only when every filter child view is found; setFilterEnabled dereferences it without a
     * check.
     */
    public ChildFilterDialogBinding dialogBinding;

    public PeopleAdapter adapter;

    /**
     * Cancelled in onDestroy when non-null so its scheduled tasks do not outlive the activity.
     */
    public Timer timer;

    public List allTags;

    public List filteredTags;

    public List selectedTags;

    /**
     * Filled only for non-empty, non-parent roles; otherwise null and passed as null to
     * loadTagPeople.
     */
    public ArrayList<au.com.dortelio.domain.model.RoomModel> rooms;

    public final ViewModelLazy viewModel$delegate;

    /**
     * ViewModelLazy resolves the view model on the first getValue and then returns the same
     * instance; its producers are, in order, store (supplier 3), factory (supplier 2) and creation
     * extras (RosterSupplier).
     */
    public TagPeopleActivity() {
        ActivityViewModelSupplier supplier = new ActivityViewModelSupplier(this, 2);
        this.viewModel$delegate = new ViewModelLazy(
            v_2.a(TagPeopleViewModel.class),
            new ActivityViewModelSupplier(this, 3),
            supplier,
            new RosterSupplier(this, 16)
        );
    }

    /**
     * Same value as Activity.RESULT_CANCELED; hideKeyboardAndFinish returns it.
     */
    public static final int RESULT_CANCELED = 0;

    /**
     * Initializes UI components and prepares the activity.
     */
    @Override
    public final void initData() {
        showNetworkError();

        ActivityTagPeopleBinding b = getBinding();
        AppUtils.setupLinearLayout(this, b.recyclerView, true, true, ColorRes.screen_bg);

        // Defaults to false when the caller did not set the extra; the adapter receives the flag
        // at construction.
        boolean fromInjury = getIntent().getBooleanExtra("intent_is_from_injury", false);
        adapter = new PeopleAdapter(this, fromInjury);

        ActivityTagPeopleBinding b2 = getBinding();
        b2.recyclerView.setAdapter(adapter);


        // Parent users get no filter button and a different toolbar title; filterPopup and
        // dialogBinding remain null for them.
        if (!AppUtils.isParentUser()) {
            // Show filter button for non-parent view
            getBinding().filterLayout.setVisibility(View.VISIBLE);
            getBinding().filterLayout.setOnClickListener(new ClickDispatcher(21, this));

            filterPopup = new PopupWindow(this);

            // Initialize the main layout of the filter popup
            View mainView = LayoutInflater.from(this).inflate(
                    LayoutRes.dialog_tag_child_filter, getBinding().filterLayout, false);

            // Bind the inflated view; the first missing child is reported
            ChildFilterDialogBinding binding = null;
            // viewId is overwritten before each lookup, so after a failed check it holds the ID of
            // the first missing child. Lookup order is rooms group, tags group, OK button, then
            // Friday, Monday, Thursday, Tuesday, Wednesday boxes.
            int viewId = IdRes.child_filter_chip_group_rooms;
            ChipGroup roomsGroup = (ChipGroup) r_2.c(viewId, mainView);
            if (roomsGroup != null) {
                viewId = IdRes.child_filter_chip_group_tags;
                ChipGroup tagsGroup = (ChipGroup) r_2.c(viewId, mainView);
                if (tagsGroup != null) {
                    viewId = IdRes.child_filter_pop_btn_ok;
                    CustomClickTextView okButton = (CustomClickTextView) r_2.c(viewId, mainView);
                    if (okButton != null) {
                        viewId = IdRes.child_filter_pop_cb_fri;
                        CheckBox fridayBox = (CheckBox) r_2.c(viewId, mainView);
                        if (fridayBox != null) {
                            viewId = IdRes.child_filter_pop_cb_mon;
                            CheckBox mondayBox = (CheckBox) r_2.c(viewId, mainView);
                            if (mondayBox != null) {
                                viewId = IdRes.child_filter_pop_cb_thu;
                                CheckBox thursdayBox = (CheckBox) r_2.c(viewId, mainView);
                                if (thursdayBox != null) {
                                    viewId = IdRes.child_filter_pop_cb_tue;
                                    CheckBox tuesdayBox = (CheckBox) r_2.c(viewId, mainView);
                                    if (tuesdayBox != null) {
                                        viewId = IdRes.child_filter_pop_cb_wed;
                                        CheckBox wednesdayBox = (CheckBox) r_2.c(viewId, mainView);
                                        if (wednesdayBox != null) {
                                            binding = new ChildFilterDialogBinding((ScrollView) mainView, roomsGroup,
                                                    tagsGroup, okButton, fridayBox, mondayBox, thursdayBox,
                                                    tuesdayBox, wednesdayBox, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A missing child aborts initData with the resource name, e.g.
            // "…child_filter_pop_cb_mon" if only the Monday box is absent.
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(mainView.getResources().getResourceName(viewId)));
            }
            dialogBinding = binding;

            // Set popup window content and style
            filterPopup.setContentView(mainView);
            // A background drawable is set explicitly so the popup is opaque white.
            filterPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            filterPopup.setElevation(10f);
            // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(true);
        } else {
            // Hide filter button for parent view
            ((CustomTextView) getToolbarBinding().titleView).setText(StringRes.tag_child);
            getBinding().filterLayout.setVisibility(View.GONE);
        }

        // Setup the search view callback
        ActivityTagPeopleBinding b3 = getBinding();
        b3.searchView.setCallback(
            new SearchCallback(7, this)
        );

        // Pull user role from shared preferences and normalize to a non-null String
        String roleRaw = AppUtils.prefs != null ? AppUtils.prefs.getString("pref_user_type", "") : null;

        // If prefs is null or the key is missing, role ends up "", and the rooms block below is
        // skipped.
        String role = roleRaw != null ? roleRaw : "";

        // Non-parent users load the rooms list from the API
        if (!role.isEmpty() && !j_2.V(role, "parent", true)) {
            // Runs only for a non-empty role that fails the case-insensitive "parent" check on the
            // line above.
            ArrayList roomList = FeatureFlags.getRooms();
            this.rooms = roomList;

            TagPeopleViewModel viewModelInstance = (TagPeopleViewModel) viewModel$delegate.getValue();
            RequestFactory requestFactory = viewModelInstance.api;
            SessionPrefs session = SessionHolder.session;
            String centreId = SessionPrefs.getCentreId();
            String userId = SessionPrefs.getUserId();
            // Credentials are read from SessionPrefs statics at call time; the request uses centre
            // id, user id and token in that order.
            String token = SessionPrefs.getUserToken();

            // The post flow is paired with a TagPeopleLoader bound to this view model and the view
            // model itself.
            kn0.Z(kn0.f0(requestFactory.createPostFlow(centreId, userId, token),
                    new TagPeopleLoader(viewModelInstance, null)), d_2.B(viewModelInstance));
        }

        // Determine if coming from upload flow
        boolean fromUpload = getIntent().getBooleanExtra("intent_media_from_upload", false);
        List tagPeople;
        // The upload flow bypasses intent extras; showConnectionError writes the result back to
        // the same static cache.
        if (fromUpload) {
            // Use the static cache in DimenResources when from upload flow
            tagPeople = DimenResources.uploadMedia;
        } else {
            // Read intent extras in a way compatible across API levels
            Intent intent = getIntent();
            Serializable serializable = null;
            // From API 33 the single-argument getSerializableExtra is deprecated, so a helper
            // reads the extra there.
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = IntentExtras.getTagPeople(intent);
            } else {
                Serializable extra = intent.getSerializableExtra("intent_tag_people");
                // Any non-null extra passes this test, so serializable is null only when the extra
                // is absent.
                if (extra instanceof Object) {
                    serializable = extra;
                } else {
                    serializable = null;
                }
            }

            // Unchecked cast; tagPeople is null when the extra was missing.
            tagPeople = (List) serializable;
        }

        // Load tag people into view model using string resources for filters
        TagPeopleViewModel viewModelInstance2 = (TagPeopleViewModel) viewModel$delegate.getValue();
        // The "all" label goes into the first parameter and the focus-group label into the second,
        // and rooms may be null for parent users.
        String allString = getString(StringRes.all);
        String focusGroupString = getString(StringRes.focus_group);
        viewModelInstance2.loadTagPeople(
                allString,
                focusGroupString,
                this.rooms,
                tagPeople
        );
    }

    // Disabling the filter turns every weekday on
    public final void setFilterEnabled(boolean b) {
        // Only valid after initData has taken the non-parent path; otherwise binding is null and
        // the first call below throws.
        ChildFilterDialogBinding binding = dialogBinding;

        ((CheckBox) binding.cbMonday).setEnabled(b);
        ((CheckBox) binding.cbTuesday).setEnabled(b);
        ((CheckBox) binding.cbWednesday).setEnabled(b);
        ((CheckBox) binding.cbThursday).setEnabled(b);
        ((CheckBox) binding.cbFriday).setEnabled(b);

        if (!b) {

            ((CheckBox) binding.cbMonday).setChecked(true);
            ((CheckBox) binding.cbTuesday).setChecked(true);
            ((CheckBox) binding.cbWednesday).setChecked(true);
            ((CheckBox) binding.cbThursday).setChecked(true);
            ((CheckBox) binding.cbFriday).setChecked(true);
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        // screenName is set before inflation so it is already in place if a required view is
        // missing and this method throws.
        screenName = "TagPeopleActivity";
        // No parent is passed, so the root is not attached here.
        View view = getLayoutInflater().inflate(LayoutRes.activity_tag_people, null, false);
        // The banner container and the down-arrow button are only checked for presence and are not
        // kept in the binding; the toolbar is bound but its binding is discarded.
        int viewId = IdRes.fragment_banner_ads;
        if ((FragmentContainerView) r_2.c(viewId, view) != null) {
            viewId = IdRes.layout_toolbar;
            View toolbarView = r_2.c(viewId, view);
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView);
                viewId = IdRes.tag_people_imv_down;
                if ((CustomImageButton) r_2.c(viewId, view) != null) {
                    viewId = IdRes.tag_people_ll_filter;
                    LinearLayout filterLayout = (LinearLayout) r_2.c(viewId, view);
                    if (filterLayout != null) {
                        viewId = IdRes.tag_people_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) r_2.c(viewId, view);
                        if (recyclerView != null) {
                            viewId = IdRes.tag_people_search_view;
                            SearchView searchView = (SearchView) r_2.c(viewId, view);
                            if (searchView != null) {
                                viewId = IdRes.tag_people_tv_room;
                                CustomTextView roomView = (CustomTextView) r_2.c(viewId, view);
                                if (roomView != null) {
                                    // The root must be a RelativeLayout or this cast fails.
                                    return new ActivityTagPeopleBinding((RelativeLayout) view, filterLayout,
                                            recyclerView, searchView, roomView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId names the first lookup that returned null, e.g. IdRes.tag_people_recycler_view if
        // only the list is missing.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Observe the rooms state
        TagPeopleViewModel viewModelInstance = (TagPeopleViewModel) viewModel$delegate.getValue();
        // Both observers use this activity as lifecycle owner; observer 0 handles room updates and
        // observer 1 handles tag updates.
        MutableStateFlow roomsFlow = viewModelInstance.roomsFlow;

        h_2.c(roomsFlow).observe(this,
               new TagPeopleObserver(this, 0));

        // Observe the tags state
        TagPeopleViewModel viewModelForTags = (TagPeopleViewModel) viewModel$delegate.getValue();
        MutableStateFlow tagsFlow = viewModelForTags.tagsFlow;

        h_2.c(tagsFlow).observe(this,
               new TagPeopleObserver(this, 1));
    }

    @Override
    public final void setupToolbar() {
        // The superclass sets up the toolbar first, then the icons are replaced: back on the left,
        // a check mark on the right.
        super.setupToolbar();

        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(DrawableRes.ic_action_check);
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // An empty intent with RESULT_CANCELED leaves the upload cache and the caller's tag list
        // unchanged.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public final void showConnectionError() {
        // Returns the selection with result -1 (RESULT_OK), using the same channel initData read
        // from.
        boolean fromUpload = getIntent().getBooleanExtra("intent_media_from_upload", false);
        Intent intent = new Intent();

        if (fromUpload) {
            // Replace the upload cache with the selected users
            List upload = DimenResources.uploadMedia;
            PeopleAdapter peopleAdapter = adapter;

            // The static cache is replaced by the adapter's selection; the cast fails if
            // getSelectedUsers does not return an ArrayList.
            DimenResources.uploadMedia = (ArrayList) peopleAdapter.getSelectedUsers();
        } else {
            PeopleAdapter peopleAdapter = adapter;

            // Same key initData reads, so the caller can pass the result straight back into
            // another launch.
            intent.putExtra("intent_tag_people", (Serializable) peopleAdapter.getSelectedUsers());
        }

        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the timer is then cancelled if one exists.
        Timer timerInstance = timer;

        if (timerInstance != null) {
            timerInstance.cancel();
        }
    }
}
