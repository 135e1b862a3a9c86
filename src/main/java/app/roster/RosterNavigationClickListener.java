/*
 * Handles four roster-screen buttons in one listener class, with the action number fixed at
 * construction picking the branch. Actions 0 and 1 move the activity's calendar one week back or
 * forward and reload the roster. Action 2 toggles the filter popup. Any other value opens the
 * diary add screen preset to annual leave. Each branch reads and changes state only on the
 * RosterActivity it was built with.
 */
package app.roster;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.Calendar;

import app.injection.StringRes;
import databinding.ActivityRosterBinding;

public final class RosterNavigationClickListener implements View.OnClickListener
{
    /**
     * Any value other than 0, 1 or 2 falls to the default branch, so an unexpected action opens
     * the leave screen instead of failing.
     */
    public final int           action;
    public final RosterActivity activity;
    
    public RosterNavigationClickListener(final RosterActivity activity, final int action) {
        super();
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final int default_POSITION = RosterActivity.DEFAULT_POSITION;
                final RosterActivity activity = this.activity;
                jb1.h(activity, "this$0");
                final Calendar cal = activity.calendar;
                if (cal == null) {
                    // An unset calendar ends the click with an exception, so neither the date nor
                    // the roster changes.
                    jb1.B("cal");
                    throw null;
                }
                // Previous week
                cal.add(3, -1);
                activity.loadRoster();
                return;
            }
            case 1: {
                final int default_POSITION2 = RosterActivity.DEFAULT_POSITION;
                final RosterActivity activity2 = this.activity;
                jb1.h(activity2, "this$0");
                final Calendar cal2 = activity2.calendar;
                if (cal2 == null) {
                    jb1.B("cal");
                    throw null;
                }
                // Next week
                cal2.add(3, 1);
                activity2.loadRoster();
                return;
            }
            case 2: {
                final int default_POSITION3 = RosterActivity.DEFAULT_POSITION;
                final RosterActivity activity3 = this.activity;
                jb1.h(activity3, "this$0");
                final ListPopupWindow popup = activity3.filterPopup;
                // A click does nothing until the popup has been built. A visible popup is
                // dismissed. A hidden one is anchored to filterText and shown.
                if (popup != null) {
                    final Boolean showing = popup.isShowing();
                    jb1.e(showing);
                    if (showing) {
                        // The popup field is read again and null-checked separately in each branch
                        // rather than reusing the earlier local.
                        final ListPopupWindow shownPopup = activity3.filterPopup;
                        if (shownPopup != null) {
                            shownPopup.dismiss();
                        }
                    }
                    else {
                        final ListPopupWindow filterPopup = activity3.filterPopup;
                        if (filterPopup != null) {
                            // The anchor is set right before every show, so the popup opens
                            // against filterText each time.
                            filterPopup.setAnchorView(((ActivityRosterBinding)activity3.getBinding()).filterText);
                        }
                        final ListPopupWindow hiddenPopup = activity3.filterPopup;
                        if (hiddenPopup != null) {
                            hiddenPopup.show();
                        }
                    }
                }
                return;
            }
            default: {
                final int default_POSITION4 = RosterActivity.DEFAULT_POSITION;
                final RosterActivity activity4 = this.activity;
                jb1.h(activity4, "this$0");
                final Intent intent = new Intent(activity4, AddDalveLixActivity.class);
                // The extra carries the annual leave string resolved in the current locale, not a
                // fixed key.
                intent.putExtra("staff_diary_event_type", activity4.getString(StringRes.annual_leave));
                // Started through the activity's ActivityResultLauncher, so the outcome returns to
                // that launcher's registered callback.
                activity4.eventLauncher.launch(intent);
                return;
            }
        }
    }
}
