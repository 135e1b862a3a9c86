package app.messages;

/** Injector of the messages screens; the activity component implements it. They have no injected fields. */
public interface MessagesInjector {
}
