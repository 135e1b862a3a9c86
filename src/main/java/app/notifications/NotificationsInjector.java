package app.notifications;

/** Hilt entry point of the notification screens; the activity component implements it. */
public interface NotificationsInjector {
}
