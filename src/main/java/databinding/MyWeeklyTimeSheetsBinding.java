/*
 * Wraps the views of the weekly time sheet screen. inflate builds the layout's view tree, adds it
 * to a parent if asked, and passes it to bind. bind casts the root to LinearLayout and looks up a
 * TabLayout and a ViewPager2 by id. Callers then use the views through the final fields.
 */
package databinding;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_my_weekly_time_sheets: the views the code looks up. */
public final class MyWeeklyTimeSheetsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Same object as rootView, so code may use either name.
     */
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MyWeeklyTimeSheetsBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyWeeklyTimeSheetsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyWeeklyTimeSheetsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so a given parent only supplies layout
        // params; when attachToParent is true the view is added below instead, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_my_weekly_time_sheets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyWeeklyTimeSheetsBinding bind(View rootView) {
        return new MyWeeklyTimeSheetsBinding((LinearLayout) rootView,
                (TabLayout) rootView.findViewById(R.id.my_weekly_time_sheets_tab_layout),
                (ViewPager2) rootView.findViewById(R.id.my_weekly_time_sheets_view_pager));
    }
}
