/*
 * Inflates or wraps the incident list layout and keeps its root, its SwipeRefreshLayout, its
 * SwipeListView and its filter LinearLayout. inflate leads to bind, which finds the three children
 * by id and hands them to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

/** Binding of layout activity_incident_list: the views the code looks up. */
public final class IncidentListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout srl;
    /**
     * Same object as srl: both names refer to the one refresh layout, so either can be used.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeListView rv;
    /**
     * Same object as rv, stored under a second name.
     */
    public final SwipeListView recyclerView;
    public final LinearLayout llFilter;

    public IncidentListBinding(LinearLayout rootView, SwipeRefreshLayout srl, SwipeListView rv, LinearLayout llFilter) {
        this.rootView = rootView;
        this.srl = srl;
        this.swipeRefreshLayout = srl;
        this.rv = rv;
        this.recyclerView = rv;
        this.llFilter = llFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncidentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to parent only when attachToParent is true.
     */
    public static IncidentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_incident_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no null checks here, so a child missing from the layout leaves its field, and that
     * field's alias, null.
     */
    public static IncidentListBinding bind(View rootView) {
        return new IncidentListBinding((LinearLayout) rootView,
                (SwipeRefreshLayout) rootView.findViewById(R.id.incident_list_srl),
                (SwipeListView) rootView.findViewById(R.id.incident_list_rv),
                (LinearLayout) rootView.findViewById(R.id.incident_list_ll_filter));
    }
}
