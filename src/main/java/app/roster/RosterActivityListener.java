/*
 * Serves the roster screen in two roles. As an activity-result callback it reloads the roster when
 * the launched screen reports success. As the tab mediator strategy it titles each tab from the
 * pager adapter's group at the same position, then applies weekend styling.
 */
package app.roster;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.fragment.MedicationRosterPagerAdapter;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.ui.roster.RosterActivity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;


public final class RosterActivityListener implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy
{
    public final RosterActivity activity;
    
    public RosterActivityListener(final RosterActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        final ActivityResult activityResult = (ActivityResult)o;
        final int default_POSITION = RosterActivity.DEFAULT_POSITION;
        jb1.h(this.activity, "this$0");
        final int x = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK, so a cancelled result leaves the roster as it is.
        if (x == -1 && x == -1) {
            this.activity.loadRoster();
        }
    }
    
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        final int default_POSITION = RosterActivity.DEFAULT_POSITION;
        final RosterActivity activity = this.activity;
        jb1.h(activity, "this$0");
        final MedicationRosterPagerAdapter rosterPagerAdapter = activity.rosterPagerAdapter;
        String groupTitle = null;
        // A missing adapter, list or item leaves the tab text null instead of failing.
        if (rosterPagerAdapter != null) {
            final List items = rosterPagerAdapter.items;
            if (items != null) {
                // The tab position indexes the adapter list directly, so the list must line up
                // with the tabs. An item that is not a RosterModel fails the cast.
                final BaseModel rosterModel = (RosterModel)items.get(n);
                if (rosterModel != null) {
                    groupTitle = rosterModel.groupTitle;
                }
            }
        }
        tab.setText(groupTitle);
        // Highlighting runs after the text is set, once for each tab as the mediator configures
        // it.
        activity.highlightWeekendTab(tab);
    }
}
