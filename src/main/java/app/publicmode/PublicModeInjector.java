package app.publicmode;

/** Hilt entry point of PublicModeActivity; the activity component implements it. */
public interface PublicModeInjector {
}
