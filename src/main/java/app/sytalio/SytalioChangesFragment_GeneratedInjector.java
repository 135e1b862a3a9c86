package app.sytalio;

/** Hilt's injector of this fragment: the fragment component implements it (app.injection.FragmentComponentImpl). */
public interface SytalioChangesFragment_GeneratedInjector {
}
