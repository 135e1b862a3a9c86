package app.incidents;

/** Injector of the incidents screens; the activity component implements it. They have no injected fields. */
public interface IncidentsInjector {
}
