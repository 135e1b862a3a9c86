package app.sleep;

/** Injector of the sleep screens; the activity component implements it. They have no injected fields. */
public interface SleepInjector {
}
