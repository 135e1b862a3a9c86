package app.login;

/** Hilt entry point of the sign-in screens; the activity component implements it. */
public interface LoginInjector {
}
