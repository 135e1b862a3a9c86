/*
 * Handles list results for DietaryActivity, with the behaviour chosen by the mode fixed at
 * construction. Mode 0 receives the room list, stores it on the activity and fills the room
 * spinner. Any other mode stores the dietary items and has the view model send an updateAttending
 * request built from the current session. onGenericError routes every result to applyList, and
 * only mode 0 also runs the base class handling.
 */
package app.dietary;

import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;

import binding.DietaryBinding;
import app.ui.listing.SessionPrefs;
import app.ui.base.ErrorStateObserver;
import me.SessionHolder;
import me.AppUtils;

import au.com.dortelio.ui.dietaryrequirement.DietaryActivity;
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import java.util.List;

public final class DietaryResultHandler extends ErrorStateObserver {
    public final int mode;
    public final DietaryActivity activity;

    public DietaryResultHandler(DietaryActivity dietaryActivity, int mode) {
        super(dietaryActivity);
        this.mode = mode;
        this.activity = dietaryActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        // Both branches are identical; the split by mode happens inside applyList.
        switch (this.mode) {
            case 0:
                applyList((List) obj);
                return;
            default:
                applyList((List) obj);
                return;
        }
    }

    public final void applyList(List list) {
        DietaryActivity dietaryActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Base handling runs only in mode 0, before the null check, so it also sees a null
                // list.
                super.onGenericError(list);
                // A null list leaves the previous rooms and the spinner as they were.
                if (list != null) {
                    dietaryActivity.rooms = list;
                    Spinner spinner = (Spinner) ((DietaryBinding) dietaryActivity.getBinding()).reportList.roomSpinner;
                    jb1.g(spinner, "reportListSpnRoom");
                    List rooms = dietaryActivity.rooms;
                    if (rooms == null) {
                        jb1.B("rooms");
                        throw null;
                    }
                    AppUtils.setupRoomSpinner(dietaryActivity, spinner, rooms, -1, new v1_2(3, dietaryActivity));
                }
                return;
            default:
                // In this branch a null list skips both storing the items and sending the request.
                if (list != null) {
                    dietaryActivity.dietaryItems = list;
                    DietaryViewModel dietaryViewModel = (DietaryViewModel) dietaryActivity.viewModel.getValue();
                    // Centre id, user id and token are read from SessionPrefs statics at the
                    // moment the result arrives, so they reflect the session at that moment.
                    SessionPrefs preferences = SessionHolder.instance;
                    String centreId = SessionPrefs.getCentreId();
                    String userId = SessionPrefs.getUserId();
                    String token = SessionPrefs.getToken();
                    // The updateAttending call passes true and is chained with a
                    // DietaryDataHandler for the same view model, which handles what comes back.
                    kn0.Z(kn0.f0(dietaryViewModel.userRepository.updateAttending(centreId, userId, token, true), new DietaryDataHandler(dietaryViewModel, null)), com.bumptech.glide.d_2.B(dietaryViewModel));
                }
                return;
        }
    }
}
