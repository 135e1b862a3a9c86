package app.leave;

/** Injector of the leave screens; the activity component implements it. They have no injected fields. */
public interface LeaveInjector {
}
