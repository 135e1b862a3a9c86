package app.timesheet;

/**
 * Hilt's injector entry point of MyWeeklyTimeSheetsFragment (its BaseHiltFragment casts the fragment
 * component to it); the screen has no injected fields, so it declares nothing. FragmentComponentImpl
 * implements it.
 */
public interface MyWeeklyTimeSheetsFragmentInjector {
}
