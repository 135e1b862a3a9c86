/*
 * Handles three dialog confirmations of NorroTiaActivity, picked by kind, each ignoring which
 * button was pressed. Kind 0 cancels the booking of the first selected day in the room chosen on
 * the spinner, using the stored id as the child id along with session credentials. Kind 1 opens
 * ExcursionActivity and other kinds open FormDetailsActivity through the activity's launchers.
 * Both pass the id under the extra that NorroTiaResultHandler reads back.
 */
package app.norrotia;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;
import au.com.dortelio.ui.norrotia.CasualViewModel;
import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.forms.details.FormDetailsActivity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import java.util.ArrayList;

import me.SessionHolder;

import app.ui.listing.SessionPrefs;

public final class NorroTiaDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final NorroTiaActivity activity;
    public final String id;

    public NorroTiaDialogListener(NorroTiaActivity activity, String id, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        String str = this.id;
        NorroTiaActivity norroTiaActivity = this.activity;

        switch (kind) {
            case 0: {
                String attendanceDate;
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                jb1.h(str, "$childId");
                ArrayAdapter arrayAdapter = norroTiaActivity.roomAdapter;
                RoomModel roomModel;
                if (arrayAdapter != null) {
                    // A position of -1 (nothing selected) or one at or past the adapter count
                    // gives no room; with three rooms, position 3 yields null.
                    int selectedItemPosition = ((Spinner) norroTiaActivity.getBinding().roomSelector.spinner).getSelectedItemPosition();
                    roomModel = selectedItemPosition >= 0 && selectedItemPosition < arrayAdapter.getCount()
                            ? (RoomModel) arrayAdapter.getItem(selectedItemPosition) : null;
                } else {
                    roomModel = null;
                }
                String roomId;
                // A missing room or room id becomes "", so cancelBooking never gets a null room
                // id.
                if (roomModel == null || (roomId = roomModel.roomId) == null) {
                    roomId = "";
                }
                CasualViewModel viewModel = norroTiaActivity.getViewModel();
                // selectedDays must be non-null and non-empty: get(0) throws on an empty list, and
                // only that first day's date is cancelled.
                ArrayList arrayList = norroTiaActivity.selectedDays;
                jb1.e(arrayList);
                NorroTiaModel norroTiaModel = ((DayAvailabilityModel) arrayList.get(0)).norroTia;
                if (norroTiaModel != null) {
                    attendanceDate = norroTiaModel.attendanceDate;
                } else {
                    attendanceDate = null;
                }
                SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                String centreId = SessionPrefs.getCentreId();
                String userId = SessionPrefs.getUserId();
                String userToken = SessionPrefs.getUserToken();
                // A day with no norroTia or no date is sent with "" as its attendance date.
                if (attendanceDate == null) {
                    attendanceDate = "";
                }
                // cancelBooking takes centre, user, token, child id, room id and date in that
                // order; its result is passed with a ViewModelFlowCollectorFour and a scope from
                // the view model into the kn0 calls.
                kn0.Z(kn0.f0(viewModel.repository.cancelBooking(centreId, userId, userToken, str, roomId, attendanceDate),
                        new ViewModelFlowCollectorFour(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
                return;
            }
            case 1: {
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                Intent intent2 = new Intent(norroTiaActivity, ExcursionActivity.class);
                // The program id rides under "intent_program_detail" so the result callback can
                // tell which excursion came back.
                intent2.putExtra("intent_program_detail", str);
                norroTiaActivity.excursionLauncher.launch(intent2);
                return;
            }
            default: {
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                Intent intent3 = new Intent(norroTiaActivity, FormDetailsActivity.class);
                intent3.putExtra("intent_program_detail", str);
                norroTiaActivity.formLauncher.launch(intent3);
                return;
            }
        }
    }
}
