/*
 * Reacts to fragment back-stack changes for one of two host screens, picked by kind. With kind 0
 * the host is a ChecklistActivity, and the fragment now in activity_container is refreshed through
 * updateDate when it is a ChecklistTypeFragment whose T() returns true. With any other kind the
 * host is a MainActivity and its selected tab is updated.
 */
package app.checklist;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import au.com.dortelio.R;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.checklist.ChecklistActivity;
import au.com.dortelio.ui.main.MainActivity;

import com.google.android.gms.internal.ads.jb1;

public final class ActivityAction implements FragmentManager.OnBackStackChangedListener {
    /**
     * Kind 0 requires activity to be a ChecklistActivity and any other value a MainActivity; a
     * mismatch fails with a ClassCastException in onBackStackChanged.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityAction(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    public final void onBackStackChangeCommitted(Fragment fragment, boolean isFirst) {}

    @Override
    public final void onBackStackChanged() {
        switch (this.kind) {
            case 0:
                FragmentActivity checklistActivity = (ChecklistActivity) activity;
                jb1.h(checklistActivity, "this$0");
                // The lookup runs after the change, so it sees whichever fragment the change left
                // in the container; null or any other fragment type falls through with no action.
                Fragment current = checklistActivity.getSupportFragmentManager().findFragmentById(R.id.activity_container);
                if (current instanceof ChecklistTypeFragment) {
                    ChecklistTypeFragment checklistTypeFragment = (ChecklistTypeFragment) current;
                    if (checklistTypeFragment.T()) {
                        checklistTypeFragment.updateDate();
                        return;
                    }
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) activity;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                jb1.h(mainActivity, "this$0");
                mainActivity.updateSelectedTab();
                return;
        }
    }

        public final void onBackStackChangeStarted(Fragment fragment, boolean isFirst) {
    }
}
