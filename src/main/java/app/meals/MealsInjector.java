package app.meals;

/** Injector of the meals screens; the activity component implements it. They have no injected fields. */
public interface MealsInjector {
}
