package app.publicmode;

/** Hilt entry point of the visitor sign-out screen; the activity component implements it. */
public interface BookingRepository {
}
