/*
 * Wraps the diary screen's layout and exposes three of its views: a floating action button, a
 * swipe-to-refresh container and a recycler list. Callers either inflate the layout, which always
 * ends in bind, or pass an existing root straight to bind. bind looks up each required view by id
 * and throws a NullPointerException naming the first id it cannot find, so a binding that bind
 * returns holds no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of fragment_staff_diary.xml: its root and the views the screen's code reads. */
public final class StaffDiaryBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton dalveLixBtnEvent;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout dalveLixRl;
    public final androidx.recyclerview.widget.RecyclerView dalveLixRv;

    public StaffDiaryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.floatingactionbutton.FloatingActionButton dalveLixBtnEvent, androidx.swiperefreshlayout.widget.SwipeRefreshLayout dalveLixRl, androidx.recyclerview.widget.RecyclerView dalveLixRv) {
        this.rootView = rootView;
        this.dalveLixBtnEvent = dalveLixBtnEvent;
        this.dalveLixRl = dalveLixRl;
        this.dalveLixRv = dalveLixRv;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent. LayoutInflater therefore ignores the root's layout_* attributes, and the
     * caller must attach the returned root itself.
     */
    public static StaffDiaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so bind sees the same tree
     * either way. When attachToParent is true, parent must be non-null or addView throws.
     */
    public static StaffDiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_staff_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The field names use dalveLix while the ids use staff_diary, so search by id when tracing a
     * view. Lookups run in order (button, refresh layout, list), and the first one that is missing
     * throws. The final cast throws ClassCastException if root is not a ConstraintLayout.
     */
    public static StaffDiaryBinding bind(View root) {
        com.google.android.material.floatingactionbutton.FloatingActionButton dalveLixBtnEvent = root.findViewById(au.com.dortelio.R.id.staff_diary_btn_event);
        if (dalveLixBtnEvent == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_diary_btn_event)); }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout dalveLixRl = root.findViewById(au.com.dortelio.R.id.staff_diary_rl);
        if (dalveLixRl == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_diary_rl)); }
        androidx.recyclerview.widget.RecyclerView dalveLixRv = root.findViewById(au.com.dortelio.R.id.staff_diary_rv);
        if (dalveLixRv == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_diary_rv)); }
        return new StaffDiaryBinding((androidx.constraintlayout.widget.ConstraintLayout) root, dalveLixBtnEvent, dalveLixRl, dalveLixRv);
    }
}
