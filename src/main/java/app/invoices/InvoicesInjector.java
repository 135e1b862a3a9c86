package app.invoices;

/** Injector of the invoices screens; the activity component implements it. They have no injected fields. */
public interface InvoicesInjector {
}
