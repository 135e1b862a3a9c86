/*
 * Shows an attendance report for a five-day range that starts on this week's Monday. onSetupScreen
 * positions the calendar and asks the view model to update attendance. It then calls
 * updateDateRange, which writes the start date into the date bar's tag and a "start - end" label
 * into its text. loadAttendance reads that tag and the report view's tag, fetches the room report
 * and hands the results to the view model. The view model's state and dates flows are observed as
 * LiveData. So updateDateRange must run before any loadAttendance call.
 */
package au.com.dortelio.ui.attendancedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.dailyinfoviews.AttendanceReportView;

import bindings.ViewBindings;
import checks.Checks;
import databinding.ActivityAttendanceDetailBinding;
import databinding.LayoutDateBarBinding;
import databinding.ToolbarBinding;
import lambdas.ActivityFactory;
import lambdas.ActivityLambda;
import lambdas.AttendanceCollector;
import lambdas.ClickListener;
import lambdas.ReportCollector;
import lambdas.StateObserver;
import app.ui.listing.SessionPrefs;
import me.SessionHolder;
import reflect.ReflectionFactory;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class AttendanceDetailActivity
        extends Hilt_AttendanceDetailActivity<ActivityAttendanceDetailBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on first getValue, not in the constructor; every method here reaches the view model
     * through it.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds the first day of the displayed range. updateDateRange moves it forward by four days
     * and back again, so it is left unchanged after each call.
     */
    public Calendar calendar;

    @Override
    public final void initViews() {
        // Both observers are tied to this activity's lifecycle. StateObserver variant 0 handles
        // state and variant 1 handles dates.
        Checks.asLiveData(
                ((AttendanceDetailViewModel) viewModel.getValue()).state
        ).observe(this, new StateObserver(this, 0));
        Checks.asLiveData(
                ((AttendanceDetailViewModel) viewModel.getValue()).dates
        ).observe(this, new StateObserver(this, 1));
    }

    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first and the changes below override it. INVISIBLE keeps the
        // right button's space, so the title stays where it would be with the button shown.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(View.INVISIBLE);
        ((CustomTextView) getToolbarBinding().titleView).setText(StringRes.attendance_report);
        ((AppCompatImageButton) getToolbarBinding().backButton)
                .setImageResource(DrawableRes.ic_action_back);
    }

    /**
     * The previous button is made visible explicitly. ClickListener variant 0 serves previous and
     * variant 1 serves next.
     */
    @Override
    public final void initData() {
        ((ImageView) ((ActivityAttendanceDetailBinding) getBinding())
                .layoutLlDate.btnPrevious)
                .setVisibility(View.VISIBLE);
        ((ImageView) ((ActivityAttendanceDetailBinding) getBinding())
                .layoutLlDate.btnPrevious)
                .setOnClickListener(new ClickListener(this, 0));
        ((ImageView) ((ActivityAttendanceDetailBinding) getBinding())
                .layoutLlDate.btnNext)
                .setOnClickListener(new ClickListener(this, 1));
    }

    /**
     * Both tags must already be set: toString on a missing tag throws. The date tag is the
     * yyyy-MM-dd start date from updateDateRange.
     */
    public final void loadAttendance() {
        var roomId =
                ((ActivityAttendanceDetailBinding) getBinding())
                        .attendanceReportView.getTag().toString();
        var date =
                ((CustomTextView) ((ActivityAttendanceDetailBinding) getBinding())
                        .layoutLlDate.tvDate).getTag().toString();
        AttendanceDetailViewModel value = (AttendanceDetailViewModel) viewModel.getValue();
        SessionPrefs prefs = SessionHolder.instance;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        // The request is keyed by centre, user, token, start date and room. Its results go to a
        // ReportCollector built on the view model, not on the activity.
        kn0.Z(kn0.f0(
                value.reportRepository.fetchRoomReport(
                        centreId, userId, token, date, roomId
                ), new ReportCollector(value, null)
        ), d_2.B(value));
    }

    /**
     * Example: if the calendar is on day-of-year 10, the tag gets day 10 as yyyy-MM-dd, and the
     * label shows day 10 and day 14 in "dd MMM" form. The calendar ends back on day 10.
     */
    public final void updateDateRange(boolean loadDate) {
        // Locale.US keeps the digits and month abbreviations the same whatever the device
        // language, so the tag parses the same way for the request.
        String sDate1 = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.US
        ).format(calendar.getTime());
        ((CustomTextView) ((ActivityAttendanceDetailBinding) getBinding())
                .layoutLlDate.tvDate)
                .setTag(sDate1);
        // The range label covers the start day and the four days after it.
        String sDate = new SimpleDateFormat(
                "dd MMM", Locale.US
        ).format(calendar.getTime());
        // Calendar.add carries across month and year ends, so a range starting near the end of a
        // month gets a correct end label in the next month.
        calendar.add(Calendar.DAY_OF_YEAR, 4);
        String eDate = new SimpleDateFormat(
                "dd MMM", Locale.US
        ).format(calendar.getTime());
        // Undoes the +4 so the calendar still holds the start day for the next call.
        calendar.add(Calendar.DAY_OF_YEAR, -4);
        ((CustomTextView) ((ActivityAttendanceDetailBinding) getBinding())
                .layoutLlDate.tvDate)
                .setText(String.format("%s - %s", sDate, eDate));
        // Passing false only refreshes the tag and the label, with no network request.
        if (loadDate) loadAttendance();
    }

    @Override
    public final ActivityAttendanceDetailBinding inflateBinding() {
        // Each required view is looked up in turn, and id always holds the one being tried. The
        // toolbar is only checked for and bound; the returned binding keeps the root, the report
        // view and the date bar.
        View rootView = getLayoutInflater().inflate(
                LayoutRes.activity_attendance_detail, null, false);
        int id = IdRes.attendance_report_view;
        var attendanceReportView =
                (AttendanceReportView) ViewBindings.findChildViewById(id, rootView);
        if (attendanceReportView != null) {
            id = IdRes.layout_ll_date;
            View layoutLlDateView = ViewBindings.findChildViewById(id, rootView);
            if (layoutLlDateView != null) {
                LayoutDateBarBinding layoutLlDate =
                        LayoutDateBarBinding.bind(layoutLlDateView);
                id = IdRes.layout_toolbar;
                View layoutToolbarView = ViewBindings.findChildViewById(id, rootView);
                if (layoutToolbarView != null) {
                    ToolbarBinding.bind(layoutToolbarView);
                    return new ActivityAttendanceDetailBinding(
                            (LinearLayout) rootView,
                            attendanceReportView,
                            layoutLlDate);
                }
            }
        }
        // id here is the first required view that was not found.
        String rid = rootView.getResources().getResourceName(id);
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(rid));
    }

    @Override
    public final void onSetupScreen(Bundle args) {
        var calendarInstance = Calendar.getInstance();
        calendar = calendarInstance;
        // Setting DAY_OF_WEEK moves the calendar within the current week as the default locale
        // defines it. So on a Sunday, in a locale whose week starts on Sunday, it lands on the
        // following Monday.
        calendarInstance.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        AttendanceDetailViewModel value = (AttendanceDetailViewModel) viewModel.getValue();
        SessionPrefs prefs = SessionHolder.instance;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getUserToken();
        // The attendance update is sent with true, and its results are collected by an
        // AttendanceCollector on the view model.
        kn0.Z(kn0.f0(value.attendanceRepository.updateAttending(
                centreId, userId, token, true
        ), new AttendanceCollector(value, null)), d_2.B(value));
        // false because setup only needs the date bar filled; the report fetch is left to later
        // loadAttendance calls.
        updateDateRange(false);
    }

    /**
     * The view model is wired with ActivityLambda variants 0 and 1 and ActivityFactory variant 0,
     * and is created lazily through ViewModelLazy.
     */
    public AttendanceDetailActivity() {
        super();
        var viewModelLambda = new ActivityLambda(this, 0);
        var viewModelProvider = ReflectionFactory.kotlinClass(AttendanceDetailViewModel.class);
        var archProducer = new ActivityLambda(this, 1);
        var defaultFactory = new ActivityFactory(this, 0);
        viewModel = new ViewModelLazy(viewModelProvider, archProducer, viewModelLambda,
                defaultFactory);
    }
}
