/*
 * Wraps the meeting screen's layout: a nested toolbar binding, a swipe-to-refresh container and a
 * recycler list under a LinearLayout root. inflate always ends in bind. bind finds each view by id
 * and fails fast with a NullPointerException that names the missing id. The toolbar is bound
 * through ToolbarBinding.bind, so a missing child inside the toolbar also fails here, with that
 * child's id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_staff_meeting.xml: its root and the views the screen's code reads. */
public final class StaffMeetingBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final databinding.ToolbarBinding layoutToolbar;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public StaffMeetingBinding(android.widget.LinearLayout rootView, databinding.ToolbarBinding layoutToolbar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static StaffMeetingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added manually
     * after an unattached inflate.
     */
    public static StaffMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_staff_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in this order: toolbar container, refresh layout, list. A failure reports only
     * the first missing id. The final cast needs root to be a LinearLayout, or it throws
     * ClassCastException.
     */
    public static StaffMeetingBinding bind(View root) {
        View layoutToolbarView = root.findViewById(au.com.dortelio.R.id.layout_toolbar);
        if (layoutToolbarView == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.layout_toolbar)); }
        // Delegates to ToolbarBinding.bind, which checks four more ids under the toolbar container
        // and throws on the first one absent.
        databinding.ToolbarBinding layoutToolbar = databinding.ToolbarBinding.bind(layoutToolbarView);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = root.findViewById(au.com.dortelio.R.id.staff_meeting_refresh);
        if (refreshLayout == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_refresh)); }
        androidx.recyclerview.widget.RecyclerView recyclerView = root.findViewById(au.com.dortelio.R.id.staff_meeting_rv);
        if (recyclerView == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_rv)); }
        return new StaffMeetingBinding((android.widget.LinearLayout) root, layoutToolbar, refreshLayout, recyclerView);
    }
}
