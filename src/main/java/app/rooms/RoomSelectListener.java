/*
 * Reacts to the room spinner on the daily info screen. It maps the picked position to a RoomModel,
 * fetches the activity's view model, and requests that room's data with the session's centre, user
 * and token. Each result from that flow is handed to DailyInfoLoader together with the view model,
 * and the collection runs in the view model's scope.
 */
package app.rooms;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.ads.kn0;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.listing.SessionPrefs;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel;

/** Picking a room on the daily info screen loads that room's daily report for today. */
public final class RoomSelectListener implements AdapterView.OnItemSelectedListener {
    public final int id;
    public final List rooms;
    public final DailyInfoDetailActivity activity;

    public RoomSelectListener(int id, List rooms, DailyInfoDetailActivity activity) {
        this.id = id;
        this.rooms = rooms;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        // This ignores positions outside the rooms list, so an adapter holding more entries than
        // rooms cannot cause an IndexOutOfBoundsException.
        if (position < 0 || position >= rooms.size()) {
            return;
        }
        RoomModel room = (RoomModel) rooms.get(position);
        // The view model is read from the activity's delegate on each selection, not cached here.
        DailyInfoDetailViewModel viewModel = (DailyInfoDetailViewModel) activity.viewModel.getValue();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The room's children with their day (a DailyChildResult) go to the events stream (DailyInfoLoader).
        kn0.Z(kn0.f0(viewModel.userRepository.createRoomFlow(SessionPrefs.getCentreId(),
                        SessionPrefs.getUserId(), SessionPrefs.getUserToken(), room.id, false),
                (kotlin.jvm.functions.Function2) (value, continuation) -> app.dailyinfo.DailyInfoLoaderKt.DailyInfoLoader(viewModel,
                        (api.ApiResult) value, (kotlin.coroutines.Continuation) continuation)), ViewModelKt.getViewModelScope(viewModel));
    }

    /**
     * Clearing the selection leaves the report already loaded on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
