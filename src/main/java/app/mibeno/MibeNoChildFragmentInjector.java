package app.mibeno;

/** Hilt injector of MibeNoChildFragment; the fragment component implements it. */
public interface MibeNoChildFragmentInjector {
}
