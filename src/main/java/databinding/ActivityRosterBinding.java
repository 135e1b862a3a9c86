/*
 * Wraps the activity_roster layout. inflate loads it unattached, adds it to a parent on request,
 * and hands the root to bind, which looks up eight children by id. The roster_* ids map onto field
 * names that differ from them: for instance, roster_tv_week becomes weekText and
 * roster_btn_add_leave becomes addLeaveButton.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout activity_roster: the views the code looks up. */
public final class ActivityRosterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView previousButton;
    public final CustomTextView weekText;
    public final ImageView nextButton;
    public final CustomTextView filterText;
    public final CustomTextView totalHoursText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FloatingActionButton addLeaveButton;

    /**
     * Argument order must match the call in bind. previousButton and nextButton share the
     * ImageView type, and weekText, filterText and totalHoursText share CustomTextView, so
     * reordering in only one place still compiles but binds the wrong view to a field.
     */
    public ActivityRosterBinding(LinearLayout rootView, ImageView previousButton, CustomTextView weekText, ImageView nextButton, CustomTextView filterText, CustomTextView totalHoursText, TabLayout tabLayout, ViewPager2 viewPager, FloatingActionButton addLeaveButton) {
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.weekText = weekText;
        this.nextButton = nextButton;
        this.filterText = filterText;
        this.totalHoursText = totalHoursText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.addLeaveButton = addLeaveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static ActivityRosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_roster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById results are passed straight through, so an id missing from the layout shows up
     * later as a null field rather than as an error here. A root that is not a LinearLayout throws
     * ClassCastException.
     */
    public static ActivityRosterBinding bind(View rootView) {
        return new ActivityRosterBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.roster_btn_previous),
                (CustomTextView) rootView.findViewById(R.id.roster_tv_week),
                (ImageView) rootView.findViewById(R.id.roster_btn_next),
                (CustomTextView) rootView.findViewById(R.id.roster_tv_filter),
                (CustomTextView) rootView.findViewById(R.id.roster_tv_total_hours),
                (TabLayout) rootView.findViewById(R.id.roster_tab_layout),
                (ViewPager2) rootView.findViewById(R.id.roster_view_pager),
                (FloatingActionButton) rootView.findViewById(R.id.roster_btn_add_leave));
    }
}
