package app.children;

/** Injector of the child list screens; the activity component implements it. They have no injected fields. */
public interface ChildListInjector {
}
