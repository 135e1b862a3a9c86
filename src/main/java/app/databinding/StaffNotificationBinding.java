/*
 * Binds fragment_staff_notification: inflate builds the tree, then bind finds the refresh layout
 * and the swipe list view by id and throws NullPointerException naming the id when either is
 * absent. The root has to be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

/** Binding of fragment_staff_notification.xml: the views its screen binds. */
public final class StaffNotificationBinding implements q7.a_2 {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeListView listView;

    public StaffNotificationBinding(LinearLayout rootView, SwipeRefreshLayout refreshLayout, SwipeListView listView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StaffNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StaffNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Does not attach to parent; parent only gives the root its layout params.
        return inflate(inflater, parent, false);
    }

    public static StaffNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_staff_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StaffNotificationBinding bind(View rootView) {
        int id;
        id = R.id.staff_notification_refresh_layout;
        // findChildViewById searches the root's descendants but not the root itself, and gives
        // null when the root is not a ViewGroup.
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.staff_notification_list_view;
        SwipeListView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView == null) {
            throw missing(rootView, id);
        }
        return new StaffNotificationBinding((LinearLayout) rootView, refreshLayout, listView);
    }

    /**
     * Returned rather than thrown, so bind writes throw missing(...) and the compiler sees the
     * branch end; the message carries the full resource name of id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
