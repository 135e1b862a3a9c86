package app.settings;

/** Injector of the settings screens; the activity component implements it. They have no injected fields. */
public interface SettingsInjector {
}
