package app.payments;

/** Injector of the payments screens; the activity component implements it. They have no injected fields. */
public interface PaymentsInjector {
}
