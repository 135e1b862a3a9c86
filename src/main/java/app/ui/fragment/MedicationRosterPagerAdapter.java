/*
 * Pages either medication details or rosters in a ViewPager2, chosen by the type given at
 * construction. Each page is a new fragment whose arguments carry the list item at that position.
 * findFragmentByPosition looks up an existing page by the tag the adapter gives it.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.roster.RosterFragment;

import au.com.dortelio.domain.model.MedicationModel;
import au.com.dortelio.domain.model.RosterModel;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class MedicationRosterPagerAdapter extends FragmentStateAdapter {

    public final int type;
    public final FragmentManager fragmentManager;
    public final List items;

    public MedicationRosterPagerAdapter(FragmentManager manager, Lifecycle lifecycle, List list, int i) {
        super(manager, lifecycle);
        this.type = i;
        // Every type except 1 passes the list to jb1.h; type 1 may carry a null list.
        if (i != 1) {
            jb1.h(list, "medication");
        }
        this.fragmentManager = manager;
        this.items = list;
    }

    @Override
    public final Fragment createFragment(int i) {
        switch (this.type) {
            case 0:
                List list = this.items;
                int i2 = MedicationDetailFragment.DEFAULT_VALUE;
                // Three medications give pages 0 to 2; page 1 gets a MedicationDetailFragment
                // holding item 1 under BUNDLE_MEDICATION.
                MedicationModel medicationModel = (MedicationModel) list.get(i);
                MedicationDetailFragment medicationDetailFragment = new MedicationDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_MEDICATION", medicationModel);
                medicationDetailFragment.setArguments(bundle);
                return medicationDetailFragment;
            default:
                List list2 = this.items;
                int i3 = RosterFragment.INITIAL_STATE;
                // A null list would give a null roster, but with a null list getItemCount returns
                // 0, so no page is requested.
                RosterModel rosterModel = list2 != null ? (RosterModel) list2.get(i) : null;
                RosterFragment rosterFragment = new RosterFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("BUNDLE_ROSTER", rosterModel);
                rosterFragment.setArguments(bundle2);
                return rosterFragment;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                List list = this.items;
                // Any type other than 0, including 1, takes this branch, where a null list counts
                // as no pages.
                if (list == null || list.isEmpty()) {
                    return 0;
                }
                return this.items.size();
        }
    }

    public final Fragment findFragmentByPosition(int i) {
        switch (this.type) {
            case 0:
                FragmentManager manager = this.fragmentManager;
                // FragmentStateAdapter tags each of its fragments "f" plus the item id. The id
                // equals the position because getItemId is not overridden here, so position 2
                // looks for "f2". A page that has not been created yet gives null.
                return manager.findFragmentByTag("f" + i);
            default:
                FragmentManager manager2 = this.fragmentManager;
                return manager2.findFragmentByTag("f" + i);
        }
    }
}
