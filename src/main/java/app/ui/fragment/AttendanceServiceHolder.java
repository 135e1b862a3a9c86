package app.ui.fragment;

/**
 * Hilt's injector entry point of MedicationDetailFragment (its BaseHiltFragment casts the fragment component to it);
 * the screen has no injected fields, so it declares nothing. FragmentComponentImpl implements it.
 */
public interface AttendanceServiceHolder {
}
