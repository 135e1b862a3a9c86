/*
 * Inflates or wraps the staff diary layout and exposes its root RelativeLayout, a filter
 * RelativeLayout, a TabLayout, a filter CustomTextView and a ViewPager2. inflate ends in bind,
 * which checks four children in order and throws a NullPointerException naming the first id it
 * cannot find. The filter layout is also published as llFilter and btnFilter, and the pager as
 * viewPager, so callers using any of these names touch the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_staff_diary.xml, as DalveLixActivity.java binds it. */
public final class DiaryBinding implements q7.a_2 {
    public final RelativeLayout rootView;
    public final RelativeLayout filterLayout;
    public final TabLayout tabLayout;
    public final CustomTextView filterText;
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;
    public final RelativeLayout llFilter;
    public final RelativeLayout btnFilter;

    /**
     * The aliases are set from the same arguments and are final, so filterLayout, llFilter and
     * btnFilter never differ, and neither do pager and viewPager.
     */
    public DiaryBinding(RelativeLayout rootView, RelativeLayout filterLayout, TabLayout tabLayout, CustomTextView filterText, ViewPager2 pager) {
        this.rootView = rootView;
        this.filterLayout = filterLayout;
        this.tabLayout = tabLayout;
        this.filterText = filterText;
        this.pager = pager;
        this.viewPager = pager;
        this.llFilter = filterLayout;
        this.btnFilter = filterLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches only after inflation so bind gets the layout root rather than the parent; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_staff_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DiaryBinding bind(View root) {
        RelativeLayout filterLayout = ViewBindings.findChildViewById(root, R.id.ll_filter);
        if (filterLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ll_filter));
        }
        TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tab_layout));
        }
        CustomTextView filterText = ViewBindings.findChildViewById(root, R.id.tv_filter);
        if (filterText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_filter));
        }
        ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.view_pager);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_pager));
        }
        // Reached only when all four lookups succeed; the root must be a RelativeLayout or the
        // cast throws.
        return new DiaryBinding((RelativeLayout) root, filterLayout, tabLayout, filterText, pager);
    }
}
