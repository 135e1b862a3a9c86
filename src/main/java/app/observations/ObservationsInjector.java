package app.observations;

/** Injector of the observations screens; the activity component implements it. They have no injected fields. */
public interface ObservationsInjector {
}
