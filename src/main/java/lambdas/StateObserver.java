/*
 * Receives the attendance detail's data through ErrorStateObserver's onGenericError and branches
 * on index: 0 casts the data to a ReportModel list for the report view's details, and any other
 * index treats it as rooms. Picking a room stores that room's id as the report view's tag, then
 * calls loadAttendance.
 */
package lambdas;

import android.view.View;
import android.widget.AdapterView;

import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.attendancedetail.AttendanceDetailActivity;

import databinding.ActivityAttendanceDetailBinding;

import java.util.List;

/**
 * The attendance detail's two streams: index 0 shows the week's attendance rows, index 1 fills the
 * room spinner, whose choice is kept on the report view's tag and loads that room's week.
 */
public final class StateObserver extends ErrorStateObserver {
    public final AttendanceDetailActivity activity;
    public final int index;

    public StateObserver(AttendanceDetailActivity activity, int index) {
        super(activity);
        this.activity = activity;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onGenericError(Object data) {
        super.onGenericError(data);
        // Null data is skipped after the base handling, so a null never clears the details or the
        // rooms.
        if (data == null) {
            return;
        }
        ActivityAttendanceDetailBinding binding = (ActivityAttendanceDetailBinding) activity.getBinding();
        if (index == 0) {
            binding.attendanceReportView.setDetails((List<ReportModel>) data);
            return;
        }
        // The listener keeps this same rooms list, so a spinner position indexes it directly; the
        // spinner's rows must follow the list's order.
        List<RoomModel> rooms = (List<RoomModel>) data;
        binding.attendanceReportView.setRooms(rooms, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.attendanceReportView.setTag(rooms.get(position).id);
                activity.loadAttendance();
            }

            // With no room selected, the tag and the shown attendance stay as they were.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
