/*
 * Binds the parent incident reports layout: its list, swipe-refresh container, status spinner and
 * empty-state text. inflate builds the view and hands it to bind, which looks up each view by id
 * and stores it without checking whether it was found.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout activity_parent_incident_reports: the views the code looks up. */
public final class ActivityParentIncidentReportsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView parentIncidentReportsRv;
    public final SwipeRefreshLayout parentIncidentReportsSrl;
    public final Spinner parentIncidentReportsStatusSpn;
    public final CustomTextView parentIncidentReportsTvEmpty;

    public ActivityParentIncidentReportsBinding(LinearLayout rootView, RecyclerView parentIncidentReportsRv, SwipeRefreshLayout parentIncidentReportsSrl, Spinner parentIncidentReportsStatusSpn, CustomTextView parentIncidentReportsTvEmpty) {
        this.rootView = rootView;
        this.parentIncidentReportsRv = parentIncidentReportsRv;
        this.parentIncidentReportsSrl = parentIncidentReportsSrl;
        this.parentIncidentReportsStatusSpn = parentIncidentReportsStatusSpn;
        this.parentIncidentReportsTvEmpty = parentIncidentReportsTvEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityParentIncidentReportsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityParentIncidentReportsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand below, so bind gets the layout root even
        // when attachToParent is true; in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_parent_incident_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityParentIncidentReportsBinding bind(View rootView) {
        // A missing id yields a null field rather than an exception. Only a view of the wrong type
        // fails, at its cast, and the root must be a LinearLayout.
        return new ActivityParentIncidentReportsBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.parent_incident_reports_rv),
                (SwipeRefreshLayout) rootView.findViewById(R.id.parent_incident_reports_srl),
                (Spinner) rootView.findViewById(R.id.parent_incident_reports_status_spn),
                (CustomTextView) rootView.findViewById(R.id.parent_incident_reports_tv_empty));
    }
}
