package app.staff;

/** Hilt entry point of the staff screens; the activity component implements it. */
public interface StaffInjector {
}
