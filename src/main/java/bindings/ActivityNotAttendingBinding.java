/*
 * Binds the not-attending screen's layout. inflate inflates it, optionally adds it to a parent,
 * and passes the view to bind, which finds six required views by id and throws if any is absent.
 * The resulting object exposes those views as final fields, with the child spinner also reachable
 * as staffSpinner and the date text through getDatesText. It implements three interfaces, so it
 * can be passed where any of them is expected.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_not_attending.xml: its root and the views the screen's code reads. */
public final class ActivityNotAttendingBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final au.com.dortelio.ui.view.CustomEditText notAttendanceEdtComment;
    public final android.widget.LinearLayout notAttendanceLlDate;
    public final au.com.dortelio.ui.view.SignatureView notAttendanceSignatureView;
    public final android.widget.Spinner notAttendanceSpnChild;
    public final android.widget.Spinner staffSpinner;
    public final android.widget.Spinner notAttendanceSpnRoom;
    public final au.com.dortelio.ui.view.CustomTextView notAttendanceTvDate;

    public ActivityNotAttendingBinding(android.widget.LinearLayout rootView, au.com.dortelio.ui.view.CustomEditText notAttendanceEdtComment, android.widget.LinearLayout notAttendanceLlDate, au.com.dortelio.ui.view.SignatureView notAttendanceSignatureView, android.widget.Spinner notAttendanceSpnChild, android.widget.Spinner notAttendanceSpnRoom, au.com.dortelio.ui.view.CustomTextView notAttendanceTvDate) {
        this.rootView = rootView;
        this.notAttendanceEdtComment = notAttendanceEdtComment;
        this.notAttendanceLlDate = notAttendanceLlDate;
        this.notAttendanceSignatureView = notAttendanceSignatureView;
        this.notAttendanceSpnChild = notAttendanceSpnChild;
        // staffSpinner is an alias of the child spinner, not a separate view; both fields refer to
        // the same Spinner.
        this.staffSpinner = notAttendanceSpnChild;
        this.notAttendanceSpnRoom = notAttendanceSpnRoom;
        this.notAttendanceTvDate = notAttendanceTvDate;
    }

    /**
     * Returns the same view as notAttendanceTvDate.
     */
    public au.com.dortelio.ui.view.CustomTextView getDatesText() { return notAttendanceTvDate; }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNotAttendingBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the parent is never touched.
        return inflate(inflater, null, false);
    }

    public static ActivityNotAttendingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityNotAttendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means the inflated
        // root, not the parent, is returned, so bind always receives the layout's own root.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_not_attending, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNotAttendingBinding bind(View root) {
        au.com.dortelio.ui.view.CustomEditText notAttendanceEdtComment = root.findViewById(au.com.dortelio.R.id.not_attendance_edt_comment);
        // Each lookup is checked right after it runs, so the first missing id in this order is the
        // one named in the exception; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        if (notAttendanceEdtComment == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.not_attendance_edt_comment)); }
        android.widget.LinearLayout notAttendanceLlDate = root.findViewById(au.com.dortelio.R.id.not_attendance_ll_date);
        if (notAttendanceLlDate == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.not_attendance_ll_date)); }
        au.com.dortelio.ui.view.SignatureView notAttendanceSignatureView = root.findViewById(au.com.dortelio.R.id.not_attendance_signature_view);
        if (notAttendanceSignatureView == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.not_attendance_signature_view)); }
        android.widget.Spinner notAttendanceSpnChild = root.findViewById(au.com.dortelio.R.id.not_attendance_spn_child);
        if (notAttendanceSpnChild == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.not_attendance_spn_child)); }
        android.widget.Spinner notAttendanceSpnRoom = root.findViewById(au.com.dortelio.R.id.not_attendance_spn_room);
        if (notAttendanceSpnRoom == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.not_attendance_spn_room)); }
        au.com.dortelio.ui.view.CustomTextView notAttendanceTvDate = root.findViewById(au.com.dortelio.R.id.not_attendance_tv_date);
        if (notAttendanceTvDate == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.not_attendance_tv_date)); }
        // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
        return new ActivityNotAttendingBinding((android.widget.LinearLayout) root, notAttendanceEdtComment, notAttendanceLlDate, notAttendanceSignatureView, notAttendanceSpnChild, notAttendanceSpnRoom, notAttendanceTvDate);
    }
}
