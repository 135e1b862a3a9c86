package app.children;

/** Injector of the child detail screens; the activity component implements it. They have no injected fields. */
public interface ChildDetailInjector {
}
