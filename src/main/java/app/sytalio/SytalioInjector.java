package app.sytalio;

/** Hilt entry point of the Sytalio screens; the activity component implements it. */
public interface SytalioInjector {
}
