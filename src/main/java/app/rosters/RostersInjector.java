package app.rosters;

/** Injector of the rosters screens; the activity component implements it. They have no injected fields. */
public interface RostersInjector {
}
