package app.timesheet;

/** Hilt entry point of the timesheet screens; the activity component implements it. */
public interface TimeSheetComponent {
}
