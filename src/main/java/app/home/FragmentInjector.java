package app.home;

/** Hilt injector of TimelineFragment; the fragment component implements it. */
public interface FragmentInjector {
}
