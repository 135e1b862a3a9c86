/*
 * Reacts to a check box toggle on the medication form by showing or hiding its recurring time
 * field.
 */
package medication;

import android.view.View;
import android.widget.CompoundButton;

import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import databinding.MedicationFormBinding;

/** The "recurring" box of the medication form shows the recurring time field while ticked. */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final MedicationFormActivity activity;

    public CheckedListener(int id, MedicationFormActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    /**
     * GONE rather than INVISIBLE, so the unticked field takes no space; the activity's binding
     * must be a MedicationFormBinding or the cast throws.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((MedicationFormBinding) activity.getBinding()).medicationEdtRecurring
                .setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
