/*
 * Binds activity_attendance_detail. inflate creates the tree, bind finds the report view and the
 * included date bar, and the date bar's own binding wraps that sub-tree. Any view missing from the
 * layout stops bind with an exception that names its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.dailyinfoviews.AttendanceReportView;

/** View binding for layout/activity_attendance_detail.xml: the views this screen binds. */
public final class ActivityAttendanceDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AttendanceReportView attendanceReportView;
    public final LayoutDateBarBinding layoutLlDate;

    public ActivityAttendanceDetailBinding(LinearLayout rootView, AttendanceReportView attendanceReportView, LayoutDateBarBinding layoutLlDate) {
        this.rootView = rootView;
        this.attendanceReportView = attendanceReportView;
        this.layoutLlDate = layoutLlDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAttendanceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This two-argument form never attaches, even when a parent is given.
     */
    public static ActivityAttendanceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityAttendanceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets this method add the view itself. With attachToParent true, a
        // null parent throws NullPointerException.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_attendance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAttendanceDetailBinding bind(View root) {
        AttendanceReportView attendanceReportView = require(root, au.com.dortelio.R.id.attendance_report_view);
        // The included layout is found by its include id and bound by LayoutDateBarBinding, so its
        // views are read from that sub-tree.
        LayoutDateBarBinding layoutLlDate = LayoutDateBarBinding.bind(require(root, au.com.dortelio.R.id.layout_ll_date));
        return new ActivityAttendanceDetailBinding((LinearLayout) root, attendanceReportView, layoutLlDate);
    }

    /**
     * ViewBindings.findChildViewById searches below root, not root itself. The unchecked cast to T
     * fails only at the caller's assignment, if the view's class differs.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
