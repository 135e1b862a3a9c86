package app.reports;

/** Injector of the reports screens; the activity component implements it. They have no injected fields. */
public interface ReportsInjector {
}
