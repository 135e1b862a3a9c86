package app.programs;

/** Injector of the programs screens; the activity component implements it. They have no injected fields. */
public interface ProgramsInjector {
}
