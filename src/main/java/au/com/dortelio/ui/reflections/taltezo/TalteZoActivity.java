/*
 * Screen that inflates activity_staff_reflections into an ItemRoomBinding and puts a
 * TalteZoFragment into the activity container during setup. It then listens to back stack changes.
 * After each change, if shouldRefresh is true and the container holds a TalteZoFragment, it asks
 * that fragment's TalteZoViewModel to reload reflections.
 */
package au.com.dortelio.ui.reflections.taltezo;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import au.com.dortelio.R;

import taltezo.TalteZoFragment;

import views.ViewFinder;

import databinding.ItemRoomBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class TalteZoActivity extends Hilt_TalteZoActivity<ItemRoomBinding>
        implements FragmentManager.OnBackStackChangedListener {

    /**
     * Gate for the reload in onBackStackChanged. It starts false, so back stack changes reload
     * nothing until it is set to true.
     */
    public boolean shouldRefresh;

    @Override
    public final ItemRoomBinding inflateBinding() {
        // The layout is inflated with no parent and not attached, and the root is cast to
        // ConstraintLayout. Required children are looked up in order: container, banner ads, then
        // toolbar. id always holds the view being checked, so the first missing view is the one
        // reported.
        View view = getLayoutInflater().inflate(R.layout.activity_staff_reflections, null, false);
        int id = R.id.activity_container;
        FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(id, view);
        if (container != null) {
            id = R.id.fragment_banner_ads;
            FragmentContainerView bannerAds = (FragmentContainerView) ViewFinder.findChildViewById(id, view);
            if (bannerAds != null) {
                id = R.id.layout_toolbar;
                View toolbar = ViewFinder.findChildViewById(id, view);
                if (toolbar != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                    return new ItemRoomBinding((ConstraintLayout) view, container, bannerAds, toolbarBinding, 0);
                }
            }
        }
        // Example: the container is found but fragment_banner_ads is not, so id still names
        // fragment_banner_ads, and that resource name ends the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        replaceFragment(new TalteZoFragment(), false);
        // Registered after the first fragment is placed, so onBackStackChanged handles the pushes
        // and pops that follow.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public final void onBackStackChanged() {
        // Looks at whatever sits in activity_container after the change. Another fragment type or
        // an empty container leaves talteZoFragment null, and nothing reloads.
        Fragment fragment =
                getSupportFragmentManager()
                        .findFragmentById(R.id.activity_container);
        TalteZoFragment talteZoFragment = null;
        if (fragment instanceof TalteZoFragment) {
            talteZoFragment = (TalteZoFragment) fragment;
        }
        // A reload needs both a TalteZoFragment in the container and the flag set. The view model
        // comes from the fragment's lazy holder through getValue.
        if (talteZoFragment != null && shouldRefresh) {
            ((TalteZoViewModel) talteZoFragment.viewModel.getValue()).loadReflections();
        }
    }

    /**
     * These two callbacks do nothing; only onBackStackChanged reacts to back stack changes.
     */
    public final void onBackStackChangeCommitted(Fragment fragment, boolean pop) {

    }

    public final void onBackStackChangeStarted(Fragment fragment, boolean pop) {

    }
}
