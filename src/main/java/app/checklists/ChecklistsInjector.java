package app.checklists;

/** Injector of the checklists screens; the activity component implements it. They have no injected fields. */
public interface ChecklistsInjector {
}
