package app.policies;

/** Injector of the policies screens; the activity component implements it. They have no injected fields. */
public interface PoliciesInjector {
}
