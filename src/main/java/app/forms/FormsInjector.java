package app.forms;

/** Injector of the form screens; the activity component implements it. They have no injected fields. */
public interface FormsInjector {
}
