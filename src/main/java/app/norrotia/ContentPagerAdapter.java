/*
 * Feeds a ViewPager2 with fragments built from a list, one page per position. getItemCount sizes
 * the pager, createFragment wraps the item at a position in the argument Bundle of the page
 * fragment for the current kind, and getPageTitle formats Date items as page titles. kind and
 * items are fixed at construction and shared by all three methods.
 */
package app.norrotia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.garnoto.GarnoToFragment;
import app.staff.StaffProfileFragment;
import app.timesheet.MyWeeklyTimeSheetsFragment;

import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.obtarex.ObtaRexFragment;

import com.google.android.gms.internal.ads.jb1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Pages one fragment per list element. The element type depends on kind: kinds 0 and 1 hold
 * GarnoToModel, 3 holds UserModel, and 2, 4 and any other value hold Date. A mismatched list
 * fails with ClassCastException when the page is created.
 */
public final class ContentPagerAdapter extends FragmentStateAdapter {
    // Selects which page fragment, item count and title format this adapter uses.
    public final int kind;
    public final List items;

    /**
     * For kinds 1, 2 and 4 the list is first passed to jb1.h with a name, and every kind then
     * stores it as given. Only kinds 0 and 3 later cope with a null list, in getItemCount and
     * createFragment.
     */
    public ContentPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List list, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
        switch (kind) {
            case 1:
                jb1.h(list, "goals");
                this.items = list;
                return;
            case 2:
                jb1.h(list, "dateRange");
                this.items = list;
                return;
            case 4:
                jb1.h(list, "dateRange");
                this.items = list;
                return;
            default:
                this.items = list;
                break;
        }
    }

    /**
     * Staff-profile variant. It is always kind 3 and is paged inside the given fragment, using
     * that fragment's child fragment manager and lifecycle.
     */
    public ContentPagerAdapter(Fragment fragment, ArrayList arrayList) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        jb1.h(fragment, "fm");
        this.kind = 3;
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List list = this.items;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 report an empty pager for a null list, while every other kind
                // calls size directly and so needs a non-null list. Kind 3's isEmpty check gives
                // the same 0 that size would.
                return list != null ? list.size() : 0;
            case 3:
                return list != null && !list.isEmpty() ? list.size() : 0;
            default:
                return list.size();
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        List list = this.items;
        switch (this.kind) {
            case 0: {
                jb1.e(list);
                GarnoToModel model = (GarnoToModel) list.get(position);
                Fragment fragment = new CasualWeekFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_CASUAL_WEEK", model);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                GarnoToModel model = (GarnoToModel) list.get(position);
                Fragment fragment = new GarnoToFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_CHILD_GOAL", model);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 2: {
                // The page receives the date as text. A new US-locale formatter per call writes a
                // four-digit year, a two-digit month and a two-digit day joined by hyphens, so the
                // string does not depend on the device locale.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String date = format.format((Date) list.get(position));
                Fragment fragment = new MyWeeklyTimeSheetsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_TIME_SHEET_DATE", date);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 3: {
                // A null list yields a page with a null staff argument, although getItemCount
                // reports zero pages in that case.
                UserModel model = list != null ? (UserModel) list.get(position) : null;
                Fragment fragment = new StaffProfileFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("INTENT_STAFF", model);
                fragment.setArguments(bundle);
                return fragment;
            }
            // Kind 4 and any unlisted kind build the same dated argument as kind 2, but for a
            // different page fragment.
            default: {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String date = format.format((Date) list.get(position));
                Fragment fragment = new ObtaRexFragment();
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_TIME_SHEET_DATE", date);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    /**
     * Not an override of the ViewPager2 adapter. It casts the item at position to Date, so it
     * suits only the Date kinds and fails with ClassCastException for kinds 0, 1 and 3.
     */
    public CharSequence getPageTitle(int position) {
        switch (this.kind) {
            case 2:
                // Kind 2 titles put the month abbreviation and day on the first line and the year
                // on the second. Other kinds put the weekday abbreviation first, then the month
                // abbreviation and day on a second line, with spaces around the break.
                return new SimpleDateFormat("MMM dd\nyyyy", Locale.US).format((Date) this.items.get(position));
            default:
                return new SimpleDateFormat("EEE \n MMM dd", Locale.US).format((Date) this.items.get(position));
        }
    }
}
