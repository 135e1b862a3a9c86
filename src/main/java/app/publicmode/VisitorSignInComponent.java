package app.publicmode;

/** Hilt injector of VisitorSignInFragment; the fragment component implements it. */
public interface VisitorSignInComponent {
}
