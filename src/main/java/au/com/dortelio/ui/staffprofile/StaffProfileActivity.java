/*
 * Shows staff profiles, either for a single staff member passed in the intent or for the centre's
 * users fetched over the network. initData picks the path: with a UserModel extra it opens a
 * StaffWindowFragment at once, otherwise it starts the fetch whose results reach the state that
 * initViews observes. Item clicks open the same fragment for the tapped position, using the shared
 * staffList.
 */
package au.com.dortelio.ui.staffprofile;

import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import profile.StaffProfileFlowCollector;
import app.staff.StaffWindowFragment;

import app.ui.listing.SessionPrefs;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import checks.Checks;

import views.ViewFinder;

import listeners.ItemClickListener;

import app.timesheet.ResultCallback;

import databinding.ActivityStaffProfileBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import reflect.ReflectionFactory;

public final class StaffProfileActivity
        extends Hilt_StaffProfileActivity<ActivityStaffProfileBinding> implements ItemClickListener {

    public final ViewModelLazy viewModel = new ViewModelLazy(
            ReflectionFactory.getOrCreateKotlinClass(StaffProfileViewModel.class),
            new ActivityProducer(this, 27), new ActivityProducer(this, 26),
            new ActivityExtrasProducer(this, 13)
    );
    /**
     * initData sets this on the intent path, the state observer (app.timesheet.ResultCallback) with
     * the fetched staff on the other. onItemClick passes it on unchanged.
     */
    public List staffList;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, so the layout root itself is returned and becomes the
        // binding's root.
        View view = getLayoutInflater().inflate(LayoutRes.activity_staff_profile, null, false);
        // Binds the layout by hand; the id of the first missing child view ends up in the error
        int id = IdRes.fragment_banner_ads;
        // Each lookup runs only if the one before it succeeded, and id is advanced just before it,
        // so id names the view that was not found. Example: banner and toolbar present but no
        // recycler leaves id at staff_profile_recycler_view.
        if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
            id = IdRes.layout_toolbar;
            View toolbarView = ViewFinder.findChildViewById(id, view);
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView);
                id = IdRes.staff_profile_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
                if (recyclerView != null) {
                    return new ActivityStaffProfileBinding((LinearLayout) view, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The observation is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        Checks.asLiveData(((StaffProfileViewModel) viewModel.getValue()).state)
                .observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.staff_profile);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
    }

    @Override
    public final void initData() {
        // A missing extra gives null and sends control to the fetch path.
        Parcelable parcelableExtra = (Parcelable) Checks.getParcelableExtra(
                getIntent(), "intent_check_list_certain_staff", UserModel.class
        );

        ArrayList arrayList;
        StaffWindowFragment instance;

        if (parcelableExtra != null) {
            arrayList = new ArrayList();
            // The single staff member goes into a new list that later onItemClick calls also read;
            // it opens at position 0 with false, whereas clicks pass true.
            this.staffList = arrayList;
            arrayList.add((UserModel) parcelableExtra);
            instance = SessionPrefs.newStaffListFragment(0, staffList, false);
            instance.show(getSupportFragmentManager(), "");
        } else {
            ((ActivityStaffProfileBinding) getBinding()).staffProfileRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            StaffProfileViewModel profileViewModel = (StaffProfileViewModel) viewModel.getValue();

            // Centre id, user id and token are read from SessionPrefs at this moment; the fetch
            // result goes to StaffProfileFlowCollector, which is given the view model.
            kn0.Z(kn0.f0(
                    profileViewModel.repository.fetchCentreUser(
                            SessionPrefs.getCentreId(),
                            SessionPrefs.getUserId(),
                            SessionPrefs.getUserToken()
                    ), new StaffProfileFlowCollector(profileViewModel, null)
            ), d_2.B(profileViewModel));
        }
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        // i indexes staffList, which is null until initData's intent path or the state observer
        // has set it.
        StaffWindowFragment staffListFragment = SessionPrefs.newStaffListFragment(
                i, staffList, true
        );
        staffListFragment.show(getSupportFragmentManager(), "");
    }

}
