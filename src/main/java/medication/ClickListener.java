package medication;

import android.view.View;
import android.widget.EditText;

import java.util.Date;

import app.dailyreport.Navigator;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import me.AppUtils;

/**
 * Taps on the medication form: 0 the time the parent was contacted and 1 the last administered
 * time (a past date and time), 2 the expiry (a date from today), 3 the recurring time and 5 a row's
 * time to administer (a time), 4 the media box (the media picker), 6 a row's add button (a new
 * administration row; the tapped button hides).
 */
public final class ClickListener implements View.OnClickListener {
    public final MedicationFormActivity activity;
    public final int kind;

    public ClickListener(MedicationFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                AppUtils.showDatePicker(activity, (EditText) view, null, new Date(), true, true, true, null, "yyyy-MM-dd");
                return;
            case 2:
                activity.showDatePicker(view);
                return;
            case 4:
                Navigator.pickMedia(activity, activity.intentLauncher, activity.mediaList, false, true, false, false);
                return;
            case 6:
                view.setVisibility(View.GONE);
                activity.addAdminRow(true);
                return;
            default:
                Navigator.showTimePicker(activity, (EditText) view, true);
        }
    }
}
