/*
 * Handles the clicks on the attendances screen's date and bulk sign-in controls, with clickAction
 * choosing what a click does. 0 and 1 move the fragment's selectedDate back or forward by one in
 * field 5 and refresh the date navigation. 2 asks the fragment to confirm a bulk sign-in with
 * true, and any other code does the same with false.
 */
package attendances;

import android.view.View;

import au.com.dortelio.ui.report.attendances.AttendancesFragment;

import com.google.android.gms.internal.ads.jb1;

public final class AttendanceClickListener implements View.OnClickListener {
	/**
	 * Fixed at construction. Each view that needs different behaviour gets its own instance with
	 * its own code.
	 */
	public final int clickAction;
	public final AttendancesFragment fragment;

	public AttendanceClickListener(AttendancesFragment fragment, int clickAction) {
		this.clickAction = clickAction;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch (clickAction) {
			case 0: {
				int defaultPosition = AttendancesFragment.DEFAULT_POSITION;
				AttendancesFragment fragment1 = this.fragment;

				jb1.h(fragment1, "this$0");
				// Field 5 is DATE in java.util.Calendar, so this steps one day back. The view does
				// not change until updateDateNavigation runs.
				fragment1.selectedDate.add(5, -1);
				fragment1.updateDateNavigation();
			}
			break;
			case 1: {
				int defaultPosition = AttendancesFragment.DEFAULT_POSITION;

				AttendancesFragment fragment1 = this.fragment;
				jb1.h(fragment1, "this$0");

				// The same one-step change as case 0, but forward. Navigation must be refreshed
				// after changing the date.
				fragment1.selectedDate.add(5, 1);
				fragment1.updateDateNavigation();
			}
			break;
			case 2: {
				int defaultPosition = AttendancesFragment.DEFAULT_POSITION;

				AttendancesFragment fragment1 = this.fragment;
				jb1.h(fragment1, "this$0");

				fragment1.confirmBulkSignIn(true);
			}
			break;
			// Every code other than 0, 1 and 2 ends up here, not only 3, and passes false to
			// confirmBulkSignIn.
			default: {
				int defaultPosition = AttendancesFragment.DEFAULT_POSITION;

				AttendancesFragment fragment1 = this.fragment;
				jb1.h(fragment1, "this$0");

				fragment1.confirmBulkSignIn(false);
			}
		}
	}
}
