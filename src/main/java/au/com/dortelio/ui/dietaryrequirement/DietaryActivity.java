/*
 * Screen whose toolbar title is title_allergies and whose content is a RecyclerView. onSetupScreen
 * reads centre, user and token from SessionPrefs and starts the view model's fetchEventSummary
 * flow with a LoadDietaryCoroutine. initViews observes the save result and allergy flows through
 * DietaryResultHandler. initData shows the spinner container, hides its spinner on non-tablets and
 * sets up the list. inflateBinding builds the binding by hand and names any missing view in its
 * exception.
 */
package au.com.dortelio.ui.dietaryrequirement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import binding.DietaryBinding;
import binding.SpinnersBinding;
import databinding.ToolbarBinding;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.dietary.DietaryResultHandler;
import app.dietary.LoadDietaryCoroutine;

import extras.ExtrasProducer;

import i6.r_2;

import j0.h_2;

import java.util.List;

import listeners.ItemClickListener;

import me.AppUtils;
import me.SessionHolder;

import androidx.viewbinding.ViewBinding;

import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import app.childdocument2.ActivityViewModelSource;

import vs.v_2;

public final class DietaryActivity extends Hilt_DietaryActivity<DietaryBinding> implements ItemClickListener {
    /**
     * These three lists start null, because the constructor does not set them.
     */
    public List dietaryItems;
    public List rooms;
    public List allergyItems;
    public final ViewModelLazy viewModel;
    public static final int defaultTab = 0;

    public DietaryActivity() {
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 22);
        // The store producer is the second argument and the factory producer the third, so source
        // 23 supplies the store and source 22 the factory.
        this.viewModel = new ViewModelLazy(v_2.a(DietaryViewModel.class),
                new ActivityViewModelSource(this, 23),
                factoryProducer,
                new ExtrasProducer(this, 26));
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModel = this.viewModel;
        // Both observers are DietaryResultHandler instances, told apart only by their second
        // argument: 0 for saveResult and 1 for allergies.
        h_2.c(((DietaryViewModel) viewModel.getValue()).saveResult).observe(this, new DietaryResultHandler(this, 0));
        h_2.c(((DietaryViewModel) viewModel.getValue()).allergies).observe(this, new DietaryResultHandler(this, 1));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
        ((CustomTextView) getToolbarBinding().title).setText(StringRes.title_allergies);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
    }

    @Override
    public final void initData() {
        ((LinearLayout) ((DietaryBinding) getBinding()).layoutSpinners.container).setVisibility(View.VISIBLE);
        // The container is always made visible first. Its spinner is then hidden only when
        // AppUtils.isTablet returns false, so tablets keep both.
        if (!AppUtils.isTablet(this)) {
            ((Spinner) ((DietaryBinding) getBinding()).layoutSpinners.spinner).setVisibility(View.GONE);
        }
        DietaryBinding binding = (DietaryBinding) getBinding();
        int upload_edt_hint = ColorRes.upload_edt_hint;
        // The RecyclerView is passed with true, false and the upload_edt_hint colour resource.
        AppUtils.setupLinearLayout(this, binding.recyclerView, true, false, upload_edt_hint);
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        // Apart from passing view and the text "view" to jb1.h, a click does nothing; position and
        // item are ignored.
        jb1.h(view, "view");
    }

    @Override
    public final DietaryBinding inflateBinding() {
        View view = getLayoutInflater().inflate(LayoutRes.activity_dietary, null, false);
        // i tracks the ID under lookup at each step, so the exception reports whichever required
        // view was missing first.
        int i = IdRes.dietary_recycler_view;
        RecyclerView recyclerView = (RecyclerView) r_2.c(i, view);
        if (recyclerView != null) {
            i = IdRes.fragment_banner_ads;
            if (((FragmentContainerView) r_2.c(i, view)) != null) {
                i = IdRes.layout_spinners;
                View spinners = r_2.c(i, view);
                if (spinners != null) {
                    // The spinners binding is kept and passed to DietaryBinding, and initData
                    // later reads it as layoutSpinners. The toolbar binding below is discarded.
                    SpinnersBinding layoutSpinners = SpinnersBinding.bind(spinners);
                    i = IdRes.layout_toolbar;
                    View toolbar = r_2.c(i, view);
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        return new DietaryBinding((LinearLayout) view, recyclerView, layoutSpinners);
                    }
                }
            }
        }
        // Example: if the recycler, banner and spinners are present but the toolbar is not, i is
        // layout_toolbar and that resource's name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        DietaryViewModel dietaryViewModel = (DietaryViewModel) viewModel.getValue();
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        // The fetchEventSummary flow and a LoadDietaryCoroutine go to kn0.f0, and the result goes
        // to kn0.Z along with d_2.B of the view model.
        kn0.Z(kn0.f0(
                dietaryViewModel.dietaryRepository.fetchEventSummary(centreId, userId, userToken),
                        new LoadDietaryCoroutine(dietaryViewModel, null)),
                com.bumptech.glide.d_2.B(dietaryViewModel));
    }
}
