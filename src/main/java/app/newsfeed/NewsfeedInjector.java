package app.newsfeed;

/** Injector of the newsfeed screens; the activity component implements it. They have no injected fields. */
public interface NewsfeedInjector {
}
