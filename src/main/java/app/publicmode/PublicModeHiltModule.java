package app.publicmode;

/** Hilt injector of PublicModeHomeFragment; the fragment component implements it. */
public interface PublicModeHiltModule {
}
