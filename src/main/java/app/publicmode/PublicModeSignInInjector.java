package app.publicmode;

/** Hilt entry point of the visitor sign-in screen; the activity component implements it. */
public interface PublicModeSignInInjector {
}
