/*
 * Groups the views of the attendance report layout: a root, a label and a number text for each
 * weekday from Monday to Friday, the room spinner, two content rows and two scroll views. Nothing
 * here inflates or looks up views. Whoever builds the layout must find every view and pass it to
 * the constructor, and the binding only keeps and returns them.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.dailyinfoviews.DailyScrollView;

/** AttendanceReportView's own layout (view_attendance_report): day headers with totals, room picker and the two columns. */
public final class ViewAttendanceReportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView itemViewAttendanceHeaderFri;
    public final CustomTextView itemViewAttendanceHeaderFriNo;
    public final CustomTextView itemViewAttendanceHeaderMon;
    public final CustomTextView itemViewAttendanceHeaderMonNo;
    public final CustomTextView itemViewAttendanceHeaderThu;
    public final CustomTextView itemViewAttendanceHeaderThuNo;
    public final CustomTextView itemViewAttendanceHeaderTue;
    public final CustomTextView itemViewAttendanceHeaderTueNo;
    public final CustomTextView itemViewAttendanceHeaderWed;
    public final CustomTextView itemViewAttendanceHeaderWedNo;
    public final LinearLayout viewDailyDetailLlChild;
    public final LinearLayout viewDailyDetailLlInfo;
    public final Spinner viewDailyDetailSpnRoom;
    public final DailyScrollView childScroll;
    public final DailyScrollView infoScroll;

    /**
     * Parameters run Fri, Mon, Thu, Tue, Wed, not weekday order, and each day is followed by its
     * No view. For example, the fifth argument becomes itemViewAttendanceHeaderMonNo. All sixteen
     * arguments are stored as given, null included.
     */
    public ViewAttendanceReportBinding(ConstraintLayout root, CustomTextView headerFri, CustomTextView headerFriNo,
            CustomTextView headerMon, CustomTextView headerMonNo, CustomTextView headerThu, CustomTextView headerThuNo,
            CustomTextView headerTue, CustomTextView headerTueNo, CustomTextView headerWed, CustomTextView headerWedNo,
            LinearLayout llChild, LinearLayout llInfo, Spinner spnRoom, DailyScrollView childScroll, DailyScrollView infoScroll) {
        this.root = root;
        this.itemViewAttendanceHeaderFri = headerFri;
        this.itemViewAttendanceHeaderFriNo = headerFriNo;
        this.itemViewAttendanceHeaderMon = headerMon;
        this.itemViewAttendanceHeaderMonNo = headerMonNo;
        this.itemViewAttendanceHeaderThu = headerThu;
        this.itemViewAttendanceHeaderThuNo = headerThuNo;
        this.itemViewAttendanceHeaderTue = headerTue;
        this.itemViewAttendanceHeaderTueNo = headerTueNo;
        this.itemViewAttendanceHeaderWed = headerWed;
        this.itemViewAttendanceHeaderWedNo = headerWedNo;
        this.viewDailyDetailLlChild = llChild;
        this.viewDailyDetailLlInfo = llInfo;
        this.viewDailyDetailSpnRoom = spnRoom;
        this.childScroll = childScroll;
        this.infoScroll = infoScroll;
    }

    @Override
    public View getRoot() {
        // getRoot returns the ConstraintLayout typed as a plain View, so callers that need
        // ConstraintLayout methods read the root field instead.
        return root;
    }
}
