/*
 * Binds activity_developmental_summary, a list with pull-to-refresh and an empty-state text.
 * inflate builds the tree and bind resolves the three views, failing on the first one that is
 * missing, so a returned binding holds three non-null views. The class is typed as three
 * interfaces at once, so the same object can be passed wherever any of them is expected.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_developmental_summary.xml: its root and the views the screen's code reads. */
public final class ActivityDevelopmentalSummaryBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final au.com.dortelio.ui.view.CustomTextView tvEmpty;

    public ActivityDevelopmentalSummaryBinding(android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, au.com.dortelio.ui.view.CustomTextView tvEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDevelopmentalSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand. attachToParent true with a null parent throws
     * NullPointerException.
     */
    public static ActivityDevelopmentalSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_developmental_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in the order recycler_view, refresh_layout, tv_empty, so if two are
     * missing the exception names the earlier one. root.findViewById also matches root itself, and
     * type inference casts each result to its declared class.
     */
    public static ActivityDevelopmentalSummaryBinding bind(View root) {
        androidx.recyclerview.widget.RecyclerView recyclerView = root.findViewById(au.com.dortelio.R.id.recycler_view);
        if (recyclerView == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.recycler_view)); }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = root.findViewById(au.com.dortelio.R.id.refresh_layout);
        if (refreshLayout == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.refresh_layout)); }
        au.com.dortelio.ui.view.CustomTextView tvEmpty = root.findViewById(au.com.dortelio.R.id.tv_empty);
        if (tvEmpty == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.tv_empty)); }
        // A root that is not a LinearLayout throws ClassCastException here, and only after all
        // three lookups have passed.
        return new ActivityDevelopmentalSummaryBinding((android.widget.LinearLayout) root, recyclerView, refreshLayout, tvEmpty);
    }
}
