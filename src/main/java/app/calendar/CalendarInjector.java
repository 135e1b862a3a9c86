package app.calendar;

/** Injector of the calendar screens; the activity component implements it. They have no injected fields. */
public interface CalendarInjector {
}
