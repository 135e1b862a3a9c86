package app.ui.listing;

/**
 * Hilt's injector entry point of TaskListingFragment (its BaseHiltFragment casts the fragment component to it);
 * the screen has no injected fields, so it declares nothing. FragmentComponentImpl implements it.
 */
public interface GeneratedComponentEntryPoint {
}
