/*
 * Activity that shows a child's details: it inflates a container layout, then builds a
 * ChildDetailFragment from four intent extras and adds it to the holder frame. If any of the three
 * required views is missing, inflation fails with a NullPointerException naming that view's
 * resource.
 */
package au.com.dortelio.ui.childdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.childdetail.ChildDetailFragment;

import databinding.ActivityContainerBinding;
import databinding.ToolbarBinding;

import factory.ChildDetailFactory;

import au.com.dortelio.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ChildDetailActivity extends Hilt_ChildDetailActivity<ActivityContainerBinding> {
    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root is later cast to LinearLayout, so the layout's root
        // must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_child_details, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.child_detail_holder;
        FrameLayout holder = (FrameLayout) ViewFinder.findChild(id, view);
        if (holder != null) {
            id = R.id.fragment_banner_ads;
            if (ViewFinder.findChild(id, view) != null) {
                id = R.id.layout_toolbar;
                View toolbar = ViewFinder.findChild(id, view);
                if (toolbar != null) {
                    ToolbarBinding.bind(toolbar);
                    return new ActivityContainerBinding((LinearLayout) view, holder, 1);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        // Null when the extra is absent; the boolean extras below default to false.
        String childId = getIntent().getStringExtra("intent_child_details");
        boolean openFromPush = getIntent().getBooleanExtra("intent_open_from_push", false);
        int code = ChildDetailFragment.Companion;
        ChildDetailFragment fragment = ChildDetailFactory.create(
                childId,
                openFromPush,
                getIntent().getBooleanExtra("intent_child_details_view_only", false),
                getIntent().getBooleanExtra("bundle_child_from_left_menu", false));
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Tagged with the fragment's class name, so it can later be found with
            // findFragmentByTag.
            fragmentTransaction.add(R.id.child_detail_holder, fragment, ChildDetailFragment.class.getName());
            fragmentTransaction.commit();
        }catch (Exception exception){
            return;
        }
    }
}
