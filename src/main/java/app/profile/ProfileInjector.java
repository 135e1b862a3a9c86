package app.profile;

/** Injector of the profile screens; the activity component implements it. They have no injected fields. */
public interface ProfileInjector {
}
