package medication;

import androidx.lifecycle.Observer;

import au.com.dortelio.ui.medicationform.MedicationFormActivity;

/**
 * The medication form's messages: kind 0 shows an error (a string resource or text); kind 1 shows
 * the success message and closes the form.
 */
public final class StateObserver implements Observer<Object> {
    public final MedicationFormActivity activity;
    public final int kind;

    public StateObserver(MedicationFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        activity.hideLoading();
        if (value instanceof Integer) {
            activity.showToast((Integer) value);
        } else if (value != null) {
            activity.showMessage(value.toString());
        }
        if (kind == 1) {
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        }
    }
}
