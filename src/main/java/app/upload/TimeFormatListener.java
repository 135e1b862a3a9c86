/*
 * Writes the time picked in a TimePickerDialog into the given TextView as zero-padded hour and
 * minute text.
 */
package app.upload;

import app.dispatch.StringFormatter;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import au.com.dortelio.ui.upload.UploadActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.Locale;

public final class TimeFormatListener implements TimePickerDialog.OnTimeSetListener {
    public final TextView view;

    public TimeFormatListener(TextView textView) {
        this.view = textView;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int mode = UploadActivity.DEFAULT_MODE;
        TextView view = this.view;
        jb1.h(view, "$view");
        // Locale.US keeps ASCII digits whatever the device locale is; for example hour 9 and
        // minute 5 become 09:05.
        view.setText(StringFormatter.format(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2, Locale.US, "%02d:%02d", "format(locale, format, *args)"));
    }
}
