package app.menu;

/** Hilt injector of MenuFragment; the fragment component implements it. */
public interface MenuFragmentInjector {
}
