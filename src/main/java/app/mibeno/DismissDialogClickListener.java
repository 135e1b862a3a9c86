/*
 * Dismisses the dialog it was built with when the clicked view fires. The action code picks a
 * switch case. Every case, 0 to 13 and the default, reads one screen class constant into id before
 * dismissing, except case 10, which reads none. Only case 12 checks the dialog for null first.
 */
package app.mibeno;

import android.app.AlertDialog;
import android.view.View;

import app.pin.PinFragment;
import app.sytalio.SytalioChangesFragment;
import app.roster.RosterFragment;

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.report.attendances.AttendancesFragment;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;
import au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * May be null only for action 12. Every other case calls dismiss on it directly and would
     * throw NullPointerException.
     */
    public final AlertDialog dialog;
    /**
     * Set once at construction; values outside 0 to 13 fall to the default case.
     */
    public final int action;

    public DismissDialogClickListener(AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        int id;
        AlertDialog dialog;

        int action = this.action;
        // Example: action 3 reads PinFragment.UNSET_STATE into id and then dismisses. Cases 1, 2
        // and 3 all read that same constant.
        switch (action) {
            case 0:
                dialog = this.dialog;
                id = MibeNoChildFragment.UNSET_STATE;
                dialog.dismiss();
                break;
            case 1:
                dialog = this.dialog;
                id = PinFragment.UNSET_STATE;
                dialog.dismiss();
                break;
            case 2:
                dialog = this.dialog;
                id = PinFragment.UNSET_STATE;
                dialog.dismiss();
                break;
            case 3:
                dialog = this.dialog;
                id = PinFragment.UNSET_STATE;
                dialog.dismiss();
                break;
            case 4:
                dialog = this.dialog;
                id = PublicModeActivity.DEFAULT_STATE;
                dialog.dismiss();
                break;
            case 5:
                dialog = this.dialog;
                // Cases 5, 6 and 7 all read PublicModeHomeFragment.UNSET_STATE.
                id = PublicModeHomeFragment.UNSET_STATE;
                dialog.dismiss();
                break;
            case 6:
                dialog = this.dialog;
                id = PublicModeHomeFragment.UNSET_STATE;
                dialog.dismiss();
                break;
            case 7:
                dialog = this.dialog;
                id = PublicModeHomeFragment.UNSET_STATE;
                dialog.dismiss();
                break;
            case 8:
                dialog = this.dialog;
                id = ReflectionActivity.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            case 9:
                dialog = this.dialog;
                id = AttendancesFragment.DEFAULT_POSITION;
                dialog.dismiss();
                break;
            case 10:
                dialog = this.dialog;
                // Case 10 dismisses without reading any constant.
                dialog.dismiss();
                break;
            case 11:
                dialog = this.dialog;
                id = SytalioChangesFragment.INITIAL_INDEX;
                dialog.dismiss();
                break;
            case 12:
                dialog = this.dialog;
                id = RosterFragment.INITIAL_STATE;
                // This is the only null guard, so a listener built with a null dialog for action
                // 12 does nothing on click.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 13:
                dialog = this.dialog;
                id = AddDalveLixActivity.DEFAULT_EVENT_TYPE_INDEX;
                dialog.dismiss();
                break;
            // Example: action 14 or -1 lands here and reads StaffMeetingDetailsActivity.NO_RESULT
            // before dismissing.
            default:
                dialog = this.dialog;
                id = StaffMeetingDetailsActivity.NO_RESULT;
                dialog.dismiss();
                break;
        }
    }


}
