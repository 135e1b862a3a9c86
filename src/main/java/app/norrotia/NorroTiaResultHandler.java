/*
 * Handles results from activities that NorroTiaActivity launches, picked by kind, and acts only on
 * RESULT_OK. Kind 0 resets the selection and reloads day availability. Kind 1 marks the returned
 * program id as done in excursionBookings and other kinds mark it in formBookings. Both then
 * submit the booking only when checkExcursionConflicts(false) returns false.
 */
package app.norrotia;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.jb1;

public final class NorroTiaResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final NorroTiaActivity activity;

    public NorroTiaResultHandler(NorroTiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int kind = this.kind;
        String stringExtra;
        NorroTiaActivity norroTiaActivity = this.activity;

        switch (kind) {

            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled result leaves the screen as it is.
                if (activityResult.getResultCode() == -1) {
                    norroTiaActivity.resetSelection(true);
                    norroTiaActivity.loadDayAvailability();
                    return;
                }
                return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A result with no data Intent is treated like a missing id.
                    if (intent != null) {
                        stringExtra = intent.getStringExtra("intent_program_detail");
                    } else {
                        stringExtra = null;
                    }
                    // A null or empty id ends here: nothing is marked and nothing is submitted.
                    if (stringExtra != null && stringExtra.length() != 0) {
                        // Only ids already present as keys are set to TRUE; for example, with
                        // {"E1": false}, a returned "E1" gives {"E1": true}, while "E9" leaves the
                        // map unchanged but still reaches the conflict check.
                        if (norroTiaActivity.excursionBookings != null && norroTiaActivity.excursionBookings.containsKey(stringExtra)) {
                            norroTiaActivity.excursionBookings.put(stringExtra, Boolean.TRUE);
                        }
                        // Submits only when checkExcursionConflicts(false) reports false;
                        // otherwise the result just updates the map.
                        if (!norroTiaActivity.checkExcursionConflicts(false)) {
                            norroTiaActivity.submitBooking();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        stringExtra = intent.getStringExtra("intent_program_detail");
                    } else {
                        stringExtra = null;
                    }
                    if (stringExtra != null && stringExtra.length() != 0) {
                        // Same rule as the excursion branch, applied to formBookings.
                        if (norroTiaActivity.formBookings != null && norroTiaActivity.formBookings.containsKey(stringExtra)) {
                            norroTiaActivity.formBookings.put(stringExtra, Boolean.TRUE);
                        }
                        // The form branch calls the same checkExcursionConflicts(false) as the
                        // excursion branch before submitting.
                        if (!norroTiaActivity.checkExcursionConflicts(false)) {
                            norroTiaActivity.submitBooking();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
