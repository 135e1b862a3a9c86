package app.rooms;

/** Injector of the rooms screens; the activity component implements it. They have no injected fields. */
public interface RoomsInjector {
}
