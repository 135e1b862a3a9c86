/*
 * Listens to the two spinners of the booking screen. Mode 0 serves the child spinner. Every other
 * mode serves the room spinner. Either selection first resets the current selection. A child
 * choice marks that child in the selection view and rebuilds the room spinner. A room choice
 * reloads day availability, but only when the chosen room has a non-empty id.
 */
package app.norrotia;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.databinding.NorroTiaBinding;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class NorroTiaSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int mode;

    public final NorroTiaActivity activity;

    public NorroTiaSelectionListener(NorroTiaActivity activity, int i) {
        mode = i;

        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (mode) {
            case 0:
                NorroTiaActivity norroTiaActivity = activity;

                int i2 = NorroTiaActivity.defaultIndex;

                norroTiaActivity.resetSelection(true);
                List child = activity.child;

                if (child == null) {
                    jb1.B("child");

                    throw null;
                } else {
                    // The child is read at the spinner's selected position rather than the
                    // position parameter, and the list must already be set by the time a selection
                    // arrives.
                    UserModel userModel = (UserModel) child.get(((Spinner) ((NorroTiaBinding) activity.getBinding()).childSpinnerLayout.spinner).getSelectedItemPosition());

                    ((NorroTiaBinding) activity.getBinding()).childSelectionView.setSelectedChildId(userModel.userId);

                    norroTiaActivity.setupRoomSpinner(userModel);

                    return;
                }
            default:
                NorroTiaActivity norroTiaActivity2 = activity;
                int i3 = NorroTiaActivity.defaultIndex;

                norroTiaActivity2.resetSelection(true);

                ArrayAdapter arrayAdapter = activity.roomAdapter;
                // A missing adapter or item leaves roomModel null, and nothing is loaded.
                RoomModel roomModel = arrayAdapter != null ? (RoomModel) arrayAdapter.getItem(i) : null;

                // A room with an empty roomId is selectable but never triggers a load.
                if (roomModel != null &&
                        roomModel.roomId.length() > 0) {
                    norroTiaActivity2.loadDayAvailability();

                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {

        // Clearing either spinner leaves the screen as it is.
        switch (mode) {
            case 0:

                break;

            default:
                jb1.h(adapterView, "adapterView");

                break;
        }
    }
}
