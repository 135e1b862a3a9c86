/*
 * Handles two values observed for QuasaDexActivity, and the mode chosen at construction decides
 * how each value is read. Mode 0 receives a staff list: it installs a new adapter in the staff
 * spinner and then selects the staff member whose id matches the activity's selectedStaffId. Every
 * other mode receives an optional string resource id: it shows that string as a toast and closes
 * the activity. Both branches first pass the value to the base observer.
 */
package quasadex;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.quasadex.QuasaDexActivity;

import app.ui.base.ErrorStateObserver;

import app.norrotia.ChildSpinnerAdapter;

import com.google.android.gms.internal.ads.jb1;

import bindings.ActivityNotAttendingBinding;

import app.injection.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public final class QuasaDexObserver extends ErrorStateObserver {

    public final int mode;

    public final QuasaDexActivity activity;

    public QuasaDexObserver(QuasaDexActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onGenericError(final Object value) {
        switch (mode) {
            case 0: {
                List<UserModel> staffModels = (List<UserModel>) value;
                super.onGenericError(staffModels);
                // A null list is replaced by an empty one, so the spinner always gets an adapter.
                ChildSpinnerAdapter spinnerAdapter = new ChildSpinnerAdapter(LayoutRes.item_spn_daily, activity,
                        staffModels == null ? new ArrayList<UserModel>() : staffModels);
                ((ActivityNotAttendingBinding) activity.getBinding()).staffSpinner.setAdapter(spinnerAdapter);
                String selectedStaffId = activity.selectedStaffId;
                // The search is skipped when no id is remembered or the list is empty, and the
                // spinner keeps its default selection.
                if (selectedStaffId != null && selectedStaffId.length() != 0
                        && staffModels != null && !staffModels.isEmpty()) {
                    // select the staff member that was chosen before
                    int position = 0;
                    // position counts list entries in order. The first staff member whose id
                    // equals selectedStaffId is selected and the method returns; if nothing
                    // matches, the selection is left unchanged.
                    for (UserModel staff : staffModels) {
                        if (jb1.a(staff.id, activity.selectedStaffId)) {
                            ((ActivityNotAttendingBinding) activity.getBinding()).staffSpinner.setSelection(position);
                            return;
                        }
                        position++;
                    }
                }
                return;
            }
            default: {
                Integer resource = (Integer) value;
                super.onGenericError(resource);
                // The toast appears only when an id is present, but the activity finishes either
                // way.
                if (resource != null) {
                    activity.showToast(resource.intValue());
                }
                activity.finish();
                return;
            }
        }
    }

}
