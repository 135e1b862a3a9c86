/*
 * Binds the notifications screen: a filter button, a mark-all button, a swipe-to-refresh
 * container, a RecyclerView and an add button under a RelativeLayout root. The three inflate
 * overloads funnel into one that inflates the layout, attaches it if asked, and calls bind. bind
 * resolves each child through require, which throws rather than leaving a null field, so a binding
 * built by bind holds every view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

/** View binding for layout/fragment_notifications.xml: the views this screen binds. */
public final class NotificationsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CustomImageButton filterButton;
    public final CustomClickTextView markAllButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final CustomImageButton addButton;

    public NotificationsBinding(RelativeLayout rootView, CustomImageButton filterButton, CustomClickTextView markAllButton, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, CustomImageButton addButton) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.markAllButton = markAllButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps the parent for layout params but never attaches the inflated view to it.
     */
    public static NotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static NotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationsBinding bind(View root) {
        // Lookups run in this order and the first absent id throws, so later ids are not checked;
        // the root is cast only after all five children are found.
        CustomImageButton filterButton = require(root, au.com.dortelio.R.id.notifications_btn_filter);
        CustomClickTextView markAllButton = require(root, au.com.dortelio.R.id.notifications_btn_mark_all);
        SwipeRefreshLayout swipeRefresh = require(root, au.com.dortelio.R.id.notifications_refresh_layout);
        RecyclerView recyclerView = require(root, au.com.dortelio.R.id.notifications_recycler_view);
        CustomImageButton addButton = require(root, au.com.dortelio.R.id.notifications_btn_add);
        return new NotificationsBinding((RelativeLayout) root, filterButton, markAllButton, swipeRefresh, recyclerView, addButton);
    }

    /**
     * T is inferred from the caller's variable, so a view of the wrong type surfaces as
     * ClassCastException at the assignment in bind, not here. For example, an absent
     * notifications_btn_add gives a message ending in that id's full resource name from
     * getResourceName.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
