/*
 * Inflates activity_staff_time_sheets with no parent and binds its tab strip and page pager,
 * throwing at once if either is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import au.com.dortelio.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_staff_time_sheets (ObtaRexActivity): one tab and one time-sheet page per
 * selectable date.
 */
public final class ActivityStaffTimeSheetsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityStaffTimeSheetsBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated with no parent, so the root has no parent layout parameters and the
     * caller must attach it.
     */
    public static ActivityStaffTimeSheetsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_staff_time_sheets, null, false);
        // id always holds the id of the lookup in progress, so the error names the view that was
        // missing. With the tab layout present but the pager absent, id has already moved to
        // staff_time_sheets_view_pager when the throw runs.
        int id = R.id.staff_time_sheets_tab_layout;
        TabLayout tabLayout = root.findViewById(id);
        if (tabLayout != null) {
            id = R.id.staff_time_sheets_view_pager;
            ViewPager2 viewPager = root.findViewById(id);
            if (viewPager != null) {
                return new ActivityStaffTimeSheetsBinding((LinearLayout) root, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
