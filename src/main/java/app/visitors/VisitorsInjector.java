package app.visitors;

/** Injector of the visitors screens; the activity component implements it. They have no injected fields. */
public interface VisitorsInjector {
}
