package app.medication;

/** Injector of the medication screens; the activity component implements it. They have no injected fields. */
public interface MedicationInjector {
}
