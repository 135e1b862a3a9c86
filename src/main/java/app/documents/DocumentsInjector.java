package app.documents;

/** Injector of the document screens; the activity component implements it. They have no injected fields. */
public interface DocumentsInjector {
}
