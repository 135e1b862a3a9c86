package ks;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a report entity's attendance-report lines to the model's list; a missing list gives an
 * empty one.
 */
public final class AttendanceReportMapper {
    private AttendanceReportMapper() {
    }

    public static List<String> toAttendanceReportModel(List<String> attendanceReport) {
        return attendanceReport == null ? new ArrayList<>() : new ArrayList<>(attendanceReport);
    }
}
