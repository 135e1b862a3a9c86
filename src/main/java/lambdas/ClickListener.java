package lambdas;

import android.view.View;

import au.com.dortelio.ui.attendancedetail.AttendanceDetailActivity;

import java.util.Calendar;

/** The attendance detail's week arrows: index 0 goes back a week, 1 forward, and reloads. */
public final class ClickListener implements View.OnClickListener {
    public final AttendanceDetailActivity activity;
    public final int index;

    public ClickListener(AttendanceDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.calendar.add(Calendar.DAY_OF_YEAR, index == 0 ? -7 : 7);
        activity.updateDateRange(true);
    }
}
