package app.surveys;

/** Injector of the surveys screens; the activity component implements it. They have no injected fields. */
public interface SurveysInjector {
}
