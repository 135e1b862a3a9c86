/*
 * Activity that hosts the checklist screen. It inflates a container layout and checks the stored
 * user type. It then either sends the user to the main screen or places a ChecklistTypeFragment
 * carrying the certain-staff flag. Two intent extras change how it exits: with the certain-staff
 * flag, invokeBackCallback returns without acting; with the open-from-push flag, it opens the main
 * screen instead and hideKeyboardAndFinish does nothing.
 */
package au.com.dortelio.ui.checklist;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import app.checklist.ActivityAction;
import app.checklist.ChecklistTypeFragment;

import text.StringUtils;

import databinding.ActivityContainerBinding;
import databinding.ToolbarBinding;

import me.AppHelpers;
import me.AppUtils;

import au.com.dortelio.R;

import androidx.viewbinding.ViewBinding;

import app.dailyreport.Navigator;

import views.ViewFinder;

public final class ChecklistActivity extends Hilt_ChecklistActivity<ActivityContainerBinding> {
    @Override
    public final ActivityContainerBinding inflateBinding() {
        // Inflated with no parent and not attached, so the view returned is the layout's own root,
        // which is later cast to LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_checklist, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.activity_container;
        FrameLayout container = (FrameLayout) ViewFinder.findChild(id, view);
        if (container != null) {
            id = R.id.fragment_banner_ads;
            if (ViewFinder.findChild(id, view) != null) {
                id = R.id.layout_toolbar;
                View toolbar = ViewFinder.findChild(id, view);
                if (toolbar != null) {
                    ToolbarBinding.bind(toolbar);
                    return new ActivityContainerBinding((LinearLayout) view, container, 0);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invokeBackCallback(OnBackPressedCallback callback) {
        // The certain-staff check comes first, so when both extras are true nothing happens at
        // all, not even the push handling.
        if (getIntent().getBooleanExtra("intent_check_list_certain_staff", false))
            return;
        if (getIntent().getBooleanExtra("intent_open_from_push", false)) {
            // Opening the main screen takes the place of the default handling;
            // super.invokeBackCallback is not called on this path.
            Navigator.openMainDefault(this, false, 0, null, 30);
        }

        else
            super.invokeBackCallback(callback);
    }

    @Override
    public final void hideKeyboardAndFinish() {
        if (getIntent().getBooleanExtra("intent_open_from_push", false))
            return;
        finish();
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        // With no prefs object the type is null, which the next step turns into an empty string,
        // so it takes the main-screen branch.
        String userType = AppUtils.prefs != null ? AppUtils.prefs.getString("pref_user_type", "") : null;
        if (userType == null)
            userType = "";
        // Users with no stored type, or a type matched against "parent" ignoring case, go to the main screen
        // and never get the checklist fragment.
        if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)){
            Navigator.openMainDefault(this, false, 0, null, 30);
            return;
        }
        // Defaults to false when the extra is absent, and is passed to the fragment under
        // BUNDLE_CERTAIN_STAFF.
        boolean boolean_certain_staff = getIntent().getBooleanExtra("intent_check_list_certain_staff", false);
        ChecklistTypeFragment fragment = new ChecklistTypeFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putBoolean("BUNDLE_CERTAIN_STAFF", boolean_certain_staff);
        fragment.setArguments(bundle0);
        replaceFragment(fragment, false);
        getSupportFragmentManager().addOnBackStackChangedListener(new ActivityAction(this, 0));
    }
}
