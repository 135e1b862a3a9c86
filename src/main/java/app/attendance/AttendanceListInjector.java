package app.attendance;

/** Hilt entry point of ChildrenAttendancesActivity; the activity component implements it. */
public interface AttendanceListInjector {
}
