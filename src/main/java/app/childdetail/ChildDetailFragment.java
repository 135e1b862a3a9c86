/*
 * Shows one child's detail screen: a header of image and text views above a ViewPager2 of day
 * pages, with toolbar buttons that depend on how the screen was opened and on the stored user
 * type. createBinding checks and binds the layout's views. initViews reads the child id from the
 * arguments and hands it, with the calendar field, to ChildDetailPagerAdapter. setupObservers,
 * setupToolbarButtons and setupListeners wire the view-model streams, the toolbar and the click
 * handlers. Two lazily created view models feed the screen, and two activity-result launchers, one
 * generic and one for image cropping, are registered when the fragment is constructed.
 */
package app.childdetail;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.e1_2;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import app.childdetail.ChildDetailBinding;
import databinding.ToolbarBinding;
import checks.Checks;
import com.google.android.gms.internal.ads.kn0;
import com.canhub.cropper.CropImageContract;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import me.AppHelpers;
import me.AppUtils;
import app.ui.base.BaseFragment;
import com.canhub.cropper.CropImageContractOptions;
import app.dailyreport.Navigator;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import kotlin.Lazy;
import observers.ObserverWrapper;
import adapter.OwnerCreationProducer;
import adapter.OwnerStoreProducer;
import adapter.ViewModelFactory;
import kotlin.jvm.internal.Reflection;
import app.text.StringMatching;
import app.ui.callbacks.DispatchLambda;
import app.viewmodel.ViewModelLazyFactory;
import views.ViewFinder;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.canhub.cropper.CropImageOptions;
import com.google.android.gms.internal.ads.jb1;

import java.util.Calendar;

public final class ChildDetailFragment extends BaseFragment<ChildDetailBinding> {

    public static final int Companion = 0;

    public UserModel user;
    public ChildDetailPagerAdapter pagerAdapter;
    public Object detailHelper;
    /**
     * Passed by reference to the pager adapter, which overwrites its time on every page it
     * creates, so its value here is whatever the last created page left in it.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final Lazy childViewModel;
    public final Lazy sharedViewModel;
    public final androidx.activity.result.ActivityResultLauncher pickLauncher;
    public final androidx.activity.result.ActivityResultLauncher cropLauncher;

    public ChildDetailFragment() {
        // The per-screen view model below gets its store, creation extras and factory from this
        // lazily resolved owner, while the shared view model uses the e1_2 and
        // ChildDetailExtrasProducer producers instead.
        final Lazy owner = kn0.b0(new e1_2(6, this));
        this.childViewModel = ViewModelLazyFactory.create(this, Reflection.getOrCreateKotlinClass(ChildDetailViewModel.class), new OwnerStoreProducer(owner, 3), new OwnerCreationProducer(owner, 3), new ViewModelFactory(this, owner, 3));
        this.sharedViewModel = ViewModelLazyFactory.create(this, Reflection.getOrCreateKotlinClass(ChildDetailSharedViewModel.class), new e1_2(4, this), new ChildDetailExtrasProducer(this, 0), new e1_2(5, this));
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so both launchers are registered in the constructor and kept in final fields. Each
        // result is routed to ChildDetailResultCallback, with index 0 for the generic launcher and
        // index 1 for the crop launcher.
        StartActivityForResult contract = new StartActivityForResult();
        pickLauncher = registerForActivityResult(contract, new ChildDetailResultCallback(this, 0));
        CropImageContract contract2 = new CropImageContract();
        cropLauncher = registerForActivityResult(contract2, new ChildDetailResultCallback(this, 1));
    }

    /**
     * Reads the binding field held by the base class, passes it to jb1.e and casts it to this
     * screen's binding type. The views it returns are only reachable after createBinding has set
     * that field.
     */
    public static final ChildDetailBinding requireBinding(ChildDetailFragment fragment) {
        ViewBinding binding = fragment.binding;
        jb1.e(binding);
        return (ChildDetailBinding) binding;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        title = "Child Detail";
        View view = inflater.inflate(LayoutRes.fragment_child_details, container, false);
        // id is reassigned before each lookup, so when a view is missing the break leaves id
        // holding that view's id. The exception after the labeled block then names the view that
        // failed.
        int id = IdRes.btn_edit;
        missingId:
        {
            ImageView btnEdit = (ImageView) ViewFinder.findChildViewById(id, view);
            if (btnEdit == null) {
                break missingId;
            }
            id = IdRes.detail_ll;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = IdRes.imv_dob;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = IdRes.imv_emergence;
            ImageView imvEmergence = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvEmergence == null) {
                break missingId;
            }
            id = IdRes.imv_left;
            ImageView imvLeft = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvLeft == null) {
                break missingId;
            }
            id = IdRes.imv_more;
            ImageView imvMore = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvMore == null) {
                break missingId;
            }
            id = IdRes.imv_no_post;
            ImageView imvNoPost = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvNoPost == null) {
                break missingId;
            }
            id = IdRes.imv_profile;
            CircularImageView imvProfile = (CircularImageView) ViewFinder.findChildViewById(id, view);
            if (imvProfile == null) {
                break missingId;
            }
            id = IdRes.imv_right;
            ImageView imvRight = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvRight == null) {
                break missingId;
            }
            id = IdRes.imv_social;
            ImageView imvSocial = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvSocial == null) {
                break missingId;
            }
            id = IdRes.imv_tag;
            ImageView imvTag = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvTag == null) {
                break missingId;
            }
            id = IdRes.layout_toolbar;
            View toolbar = ViewFinder.findChildViewById(id, view);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view is checked and bound here only as part of the required-view check.
            // Toolbar buttons are reached later through getToolbarBinding.
            ToolbarBinding.bind(toolbar);
            id = IdRes.tv_dob;
            CustomClickTextView tvDob = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
            if (tvDob == null) {
                break missingId;
            }
            id = IdRes.tv_emergence;
            CustomClickTextView tvEmergence = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
            if (tvEmergence == null) {
                break missingId;
            }
            id = IdRes.tv_tags;
            CustomTextView tvTags = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvTags == null) {
                break missingId;
            }
            id = IdRes.viewpager;
            ViewPager2 viewpager = (ViewPager2) ViewFinder.findChildViewById(id, view);
            if (viewpager == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's root must be one or this throws a
            // ClassCastException.
            return new ChildDetailBinding((LinearLayout) view, btnEdit, imvEmergence, imvLeft, imvMore, imvNoPost,
                    imvProfile, imvRight, imvSocial, imvTag, tvDob, tvEmergence, tvTags, viewpager);
        }
        // Reached only by a break, with id pointing at the first view that was not found, in the
        // order the lookups are written.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onLeftButtonClick() {
        // A view-only screen simply closes its activity. The tablet and push checks below apply
        // only when the flag is false or missing.
        if (requireArguments().getBoolean("bundle_child_view_only", false)) {
            requireActivity().finish();
            return;
        }
        // The tablet variant of layout_tablet contains a view with the same id
        View view = LayoutInflater.from(requireActivity()).inflate(LayoutRes.layout_tablet, null, false);
        // Inflates layout_tablet just to see whether the resource chosen for this device holds a
        // view with that id. If it does, the base class's back handling is used. Otherwise a
        // screen opened from a push goes to the main screen, and any other screen closes its
        // activity.
        View tabletView = ViewFinder.findChildViewById(IdRes.layout_tablet, view);
        ConstraintLayout tabletRoot = (ConstraintLayout) view;
        if (tabletView != null) {
            super.onLeftButtonClick();
            return;
        }
        if (requireArguments().getBoolean("bundle_child_from_push", false)) {
            Navigator navigator = AppHelpers.navigator;
            Navigator.openMainDefault(requireActivity(), false, 0, null, 30);
            return;
        }
        requireActivity().finish();
    }

    @Override
    public final void initViews() {
        // A missing key yields the default "", so a missing or empty child id falls through to
        // finish() and no pager adapter is created.
        String stringExtra = requireArguments().getString("bundle_child_detail", "");
        if (stringExtra != null && stringExtra.length() != 0) {
            jb1.e(stringExtra);
            pagerAdapter = new ChildDetailPagerAdapter(this, this.calendar, stringExtra);
            ChildDetailBinding childBinding = requireBinding(this);
            // Queues the d_2 runnable on the pager's message queue to run 100 ms later, so it runs
            // after initViews has returned.
            childBinding.viewpager.postDelayed(new androidx.fragment.app.d_2(16, this), 100L);
            return;
        }
        requireActivity().finish();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        // Observer indices 0, 1 and 2 route childEvents, uiState and refresh. The day shown by the
        // pages (selectedChildFlow) fills the header through its own observer.
        Checks.asLiveData(((ChildDetailSharedViewModel) sharedViewModel.getValue()).childEvents).observe(this, new ChildDetailObserver(this, 0));
        Checks.asLiveData(((ChildDetailViewModel) childViewModel.getValue()).uiState).observe(this, new ChildDetailObserver(this, 1));
        androidx.lifecycle.LiveData liveData = Checks.asLiveData(((ChildDetailSharedViewModel) sharedViewModel.getValue()).selectedChildFlow);
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        DispatchLambda onResult = new DispatchLambda(22, this);
        // selectedChildFlow is observed through ObserverWrapper around DispatchLambda index 22,
        // not through a ChildDetailObserver index.
        ObserverWrapper handleError = new ObserverWrapper(5, onResult);

        liveData.observe(owner, handleError);
        Checks.asLiveData(((ChildDetailViewModel) childViewModel.getValue()).refresh).observe(getViewLifecycleOwner(), new ChildDetailObserver(this, 2));
    }

    @Override
    public final void setupToolbarButtons() {
        // Runs the base toolbar setup first, so the visibility and icon changes below override
        // whatever the base class set.
        super.setupToolbarButtons();
        if (!requireArguments().getBoolean("bundle_child_view_only", false)) {
            // Same tablet test as in onLeftButtonClick. The right button can be shown only on that
            // layout, and only when the screen is not view-only.
            View view = LayoutInflater.from(requireActivity()).inflate(LayoutRes.layout_tablet, null, false);
            View tabletView = ViewFinder.findChildViewById(IdRes.layout_tablet, view);
            ConstraintLayout tabletRoot = (ConstraintLayout) view;
            if (tabletView != null) {
                SharedPreferences preferences = AppUtils.prefs;
                String userType = null;
                // With no preferences or no stored user type, userType ends up as "", which keeps
                // the right button invisible.
                if (preferences != null) {
                    userType = preferences.getString("pref_user_type", "");
                }
                if (userType == null) {
                    userType = "";
                }
                // Only staff (non-parent users) get the right toolbar button
                if (userType.length() != 0 && !StringMatching.equalsText(userType, "parent", true)) {
                    ((AppCompatImageButton) this.getToolbarBinding().rightButton).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatImageButton) this.getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
                }
            } else {
                ((AppCompatImageButton) this.getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
                ((AppCompatImageButton) this.getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
            }
        } else {
            ((AppCompatImageButton) this.getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
            ((AppCompatImageButton) this.getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
        }
        ((CustomTextView) this.getToolbarBinding().titleView).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    @Override
    public final void setupListeners() {
        // Click listener indices 0 to 5 map to more, edit, emergency, tags, left and right, in
        // that order. Page changes go to ChildDetailPageCallback.
        super.setupListeners();
        requireBinding(this).imvMore.setOnClickListener(new ChildDetailClickListener(this, 0));
        requireBinding(this).btnEdit.setOnClickListener(new ChildDetailClickListener(this, 1));
        requireBinding(this).tvEmergence.setOnClickListener(new ChildDetailClickListener(this, 2));
        requireBinding(this).tvTags.setOnClickListener(new ChildDetailClickListener(this, 3));
        requireBinding(this).imvLeft.setOnClickListener(new ChildDetailClickListener(this, 4));
        requireBinding(this).imvRight.setOnClickListener(new ChildDetailClickListener(this, 5));
        requireBinding(this).viewpager.registerOnPageChangeCallback(new ChildDetailPageCallback(this));
        SharedPreferences preferences = AppUtils.prefs;
        String userType = null;
        if (preferences != null) {
            userType = preferences.getString("pref_user_type", "");
        }
        if (userType == null) {
            userType = "";
        }
        // The same user-type test as in setupToolbarButtons, applied on every layout. This only
        // ever makes the edit button visible; otherwise it keeps whatever visibility the layout
        // gave it.
        if (userType.length() != 0 && !StringMatching.equalsText(userType, "parent", true)) {
            requireBinding(this).btnEdit.setVisibility(View.VISIBLE);
        }

    }

    public final void launchImageCrop() {
        // Every option keeps the library default (the decompiled call passed a default mask for
        // all of them); with no uri the cropper asks for the picture's source itself.
        CropImageOptions options = new CropImageOptions();
        // The request carries a null uri and default CropImageOptions. The crop result comes back
        // through ChildDetailResultCallback index 1, registered in the constructor.
        CropImageContractOptions request = new CropImageContractOptions(null, options);
        cropLauncher.launch(request);
    }

    /**
     * The view models are built by the Hilt activity's factory, as for a Hilt fragment (the
     * fragment's own default factory cannot build view models with injected repositories).
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }
}
