/*
 * Handles the date picker dialogs of two screens, with pickerKind choosing which one. Kind 0
 * writes the picked date into an AttendancesFragment's selectedDate and refreshes its navigation.
 * Any other kind treats target as a TextView and writes the date into it as text. The caller must
 * pass a target whose type matches the kind, or the cast fails.
 */
package attendances;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import au.com.dortelio.ui.report.attendances.AttendancesFragment;
import au.com.dortelio.ui.upload.UploadActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.Arrays;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	public final int pickerKind;
	public final Object target;

	public DatePickerListener(int pickerKind, Object target) {
		this.pickerKind = pickerKind;
		this.target = target;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		switch (pickerKind) {
			case 0: {
				AttendancesFragment fragment = (AttendancesFragment) target;
				int defaultPosition = AttendancesFragment.DEFAULT_POSITION;

				jb1.h(fragment, "this$0");
				// The picker's year, month and day are passed to selectedDate.set(year, month,
				// day) unchanged, month included. updateDateNavigation then refreshes the view.
				fragment.selectedDate.set(year, month, day);
				fragment.updateDateNavigation();
			}
			break;
			default: {
				TextView textView = (TextView) target;
				int defaultMode = UploadActivity.DEFAULT_MODE;
				jb1.h(textView, "$view");

				// DatePicker months start at 0, so one is added. Month 0 and day 7 give the tail
				// "1-7", with no zero padding.
				String formattedDate = String.format("%s-%s-%s", Arrays.copyOf(new Object[]{year, month + 1, day}, 3));
				jb1.g(formattedDate, "format(format, *args)");

				textView.setText(formattedDate);
			}
		}
	}
}
