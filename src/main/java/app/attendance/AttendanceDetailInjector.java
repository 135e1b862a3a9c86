package app.attendance;

/** Hilt entry point of AttendanceDetailActivity; the activity component implements it. */
public interface AttendanceDetailInjector {
}
