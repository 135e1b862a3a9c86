/*
 * Inflates or wraps the attendance row layout, whose root is a FrameLayout, and binds fifteen
 * child views: note and pending texts, four buttons, avatar, name and tag views, an action label,
 * an indicator, a ConstraintLayout, and a back LinearLayout and front RelativeLayout. Every
 * inflate overload ends in bind, which fetches each child through require. A layout lacking any of
 * them therefore fails at bind time rather than later when a field is used. The fields are final
 * and set only by the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding for layout/item_attendance.xml: the views this screen binds. */
public final class ItemAttendanceBinding implements ViewBinding {
    /**
     * The inflated root itself, cast from the inflated View; bind fails with ClassCastException if
     * the layout's root is not a FrameLayout.
     */
    public final FrameLayout rootView;
    public final CustomTextView childAttendanceTvNote;
    public final CustomTextView childAttendanceTvPending;
    public final CustomClickTextView itemAttendanceBtnChangeRoom;
    public final CustomClickTextView itemAttendanceBtnNewEntry;
    public final CustomClickTextView itemAttendanceBtnNotAtt;
    public final CustomClickTextView itemAttendanceBtnRevertChanges;
    public final CircularImageView itemAttendanceImvAvatar;
    public final LinearLayout itemAttendanceLlName;
    public final ConstraintLayout itemAttendanceReportLl;
    public final CustomTextView itemAttendanceTvActions;
    /**
     * Bound from the view whose id is item_attendance_tv_casual_booking_tag, not from an id
     * matching this field's name.
     */
    public final CustomClickTextView itemAttendanceTvNorroTiaTag;
    public final CustomClickTextView itemAttendanceTvName;
    /**
     * Typed as plain View, so any view class is accepted for this id.
     */
    public final View itemAttendanceVIndicator;
    public final LinearLayout itemReportViewBack;
    public final RelativeLayout itemReportViewFront;

    public ItemAttendanceBinding(FrameLayout rootView, CustomTextView childAttendanceTvNote, CustomTextView childAttendanceTvPending, CustomClickTextView itemAttendanceBtnChangeRoom, CustomClickTextView itemAttendanceBtnNewEntry, CustomClickTextView itemAttendanceBtnNotAtt, CustomClickTextView itemAttendanceBtnRevertChanges, CircularImageView itemAttendanceImvAvatar, LinearLayout itemAttendanceLlName, ConstraintLayout itemAttendanceReportLl, CustomTextView itemAttendanceTvActions, CustomClickTextView itemAttendanceTvNorroTiaTag, CustomClickTextView itemAttendanceTvName, View itemAttendanceVIndicator, LinearLayout itemReportViewBack, RelativeLayout itemReportViewFront) {
        this.rootView = rootView;
        this.childAttendanceTvNote = childAttendanceTvNote;
        this.childAttendanceTvPending = childAttendanceTvPending;
        this.itemAttendanceBtnChangeRoom = itemAttendanceBtnChangeRoom;
        this.itemAttendanceBtnNewEntry = itemAttendanceBtnNewEntry;
        this.itemAttendanceBtnNotAtt = itemAttendanceBtnNotAtt;
        this.itemAttendanceBtnRevertChanges = itemAttendanceBtnRevertChanges;
        this.itemAttendanceImvAvatar = itemAttendanceImvAvatar;
        this.itemAttendanceLlName = itemAttendanceLlName;
        this.itemAttendanceReportLl = itemAttendanceReportLl;
        this.itemAttendanceTvActions = itemAttendanceTvActions;
        this.itemAttendanceTvNorroTiaTag = itemAttendanceTvNorroTiaTag;
        this.itemAttendanceTvName = itemAttendanceTvName;
        this.itemAttendanceVIndicator = itemAttendanceVIndicator;
        this.itemReportViewBack = itemReportViewBack;
        this.itemReportViewFront = itemReportViewFront;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAttendanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Leaves the row unattached: it takes layout params from parent but is not added to it.
     */
    public static ItemAttendanceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToRoot is passed as false in every case and adding the root is done explicitly
     * afterwards, so attachToParent true with a null parent throws NullPointerException.
     */
    public static ItemAttendanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.item_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children in the listed order, so when several are missing the exception names the
     * first one in this order. For example, a missing child_attendance_tv_note is reported before
     * any other.
     */
    public static ItemAttendanceBinding bind(View root) {
        CustomTextView childAttendanceTvNote = require(root, au.com.dortelio.R.id.child_attendance_tv_note);
        CustomTextView childAttendanceTvPending = require(root, au.com.dortelio.R.id.child_attendance_tv_pending);
        CustomClickTextView itemAttendanceBtnChangeRoom = require(root, au.com.dortelio.R.id.item_attendance_btn_change_room);
        CustomClickTextView itemAttendanceBtnNewEntry = require(root, au.com.dortelio.R.id.item_attendance_btn_new_entry);
        CustomClickTextView itemAttendanceBtnNotAtt = require(root, au.com.dortelio.R.id.item_attendance_btn_not_att);
        CustomClickTextView itemAttendanceBtnRevertChanges = require(root, au.com.dortelio.R.id.item_attendance_btn_revert_changes);
        CircularImageView itemAttendanceImvAvatar = require(root, au.com.dortelio.R.id.item_attendance_imv_avatar);
        LinearLayout itemAttendanceLlName = require(root, au.com.dortelio.R.id.item_attendance_ll_name);
        ConstraintLayout itemAttendanceReportLl = require(root, au.com.dortelio.R.id.item_attendance_report_ll);
        CustomTextView itemAttendanceTvActions = require(root, au.com.dortelio.R.id.item_attendance_tv_actions);
        CustomClickTextView itemAttendanceTvNorroTiaTag = require(root, au.com.dortelio.R.id.item_attendance_tv_casual_booking_tag);
        CustomClickTextView itemAttendanceTvName = require(root, au.com.dortelio.R.id.item_attendance_tv_name);
        View itemAttendanceVIndicator = require(root, au.com.dortelio.R.id.item_attendance_v_indicator);
        LinearLayout itemReportViewBack = require(root, au.com.dortelio.R.id.item_report_view_back);
        RelativeLayout itemReportViewFront = require(root, au.com.dortelio.R.id.item_report_view_front);
        // Argument order must match the constructor's parameter order. Many arguments share a
        // type, so swapping two CustomClickTextView arguments would still compile but bind the
        // wrong views.
        return new ItemAttendanceBinding((FrameLayout) root, childAttendanceTvNote, childAttendanceTvPending, itemAttendanceBtnChangeRoom, itemAttendanceBtnNewEntry, itemAttendanceBtnNotAtt, itemAttendanceBtnRevertChanges, itemAttendanceImvAvatar, itemAttendanceLlName, itemAttendanceReportLl, itemAttendanceTvActions, itemAttendanceTvNorroTiaTag, itemAttendanceTvName, itemAttendanceVIndicator, itemReportViewBack, itemReportViewFront);
    }

    /**
     * The target type is inferred from the assignment, so a view of another class surfaces as
     * ClassCastException at the caller, not inside this method.
     */
    private static <T extends View> T require(View root, int id) {
        // findChildViewById searches the children of root, not root itself, and returns null when
        // nothing has this id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the resource name of the missing id, so the failing layout entry
            // can be located.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
