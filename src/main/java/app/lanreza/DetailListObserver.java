/*
 * Receives list results for a LanreZaActivity and applies them in one of two ways chosen by mode.
 * Mode 0 fills the room spinner, and any other mode installs a mode 0 DetailAdapter on the report
 * list. onGenericError passes its result straight to onResult as a List in both branches, so a
 * result of another type fails the cast.
 */
package app.lanreza;

import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;

import bindings.NappyDetailBinding;
import app.ui.base.ErrorStateObserver;
import me.AppUtils;

import au.com.dortelio.ui.bottlesdetail.LanreZaActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class DetailListObserver extends ErrorStateObserver {

    public final int mode;
    public final LanreZaActivity activity;

    public DetailListObserver(LanreZaActivity lanreZaActivity, int mode) {
        super(lanreZaActivity);
        this.mode = mode;
        this.activity = lanreZaActivity;
    }

    @Override
    public final void onGenericError(Object result) {
        switch (mode) {
            case 0:
                onResult((List) result);
                return;
            default:
                onResult((List) result);
                return;
        }
    }

    public final void onResult(List result) {
        int mode = this.mode;
        LanreZaActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Mode 0 delivers the rooms for the spinner
                if (result == null) {
                    activity.hideLoading();
                    activity.finish();
                } else {
                    activity.items = result;
                    Spinner spinner = (Spinner) ((NappyDetailBinding) activity.getBinding()).reportList.reportListSpnRoom;
                    jb1.g(spinner, "reportListSpnRoom");
                    List rooms = activity.items;
                    if (rooms != null) {
                        AppUtils.setupRoomSpinner(activity, spinner, rooms, -1, new v1_2(2, activity));
                    } else {
                        jb1.B("rooms");
                        throw null;
                    }
                }
                return;
            default:
                // Other modes deliver the bottle details for the list
                super.onGenericError(result);
                // Only a non-null result replaces the adapter; a null one leaves the current list
                // unchanged after the base class has handled it.
                if (result != null) {
                    // This is the LanreZaActivity constructor, so the new adapter runs in mode 0
                    // with the activity as its click listener.
                    activity.adapter = new DetailAdapter(activity, result);
                    NappyDetailBinding binding = (NappyDetailBinding) activity.getBinding();
                    DetailAdapter adapter = activity.adapter;
                    binding.recyclerView.setAdapter(adapter);
                }
                return;
        }
    }
}
