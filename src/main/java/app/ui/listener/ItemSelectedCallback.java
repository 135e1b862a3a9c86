/*
 * Filters the sunscreen details by the room picked in the spinner, rebinding the activity's
 * reports on each selection. Position 0, or any position outside the rooms list, rebinds the full
 * list. Any other position rebinds only the reports whose roomId equals that room's id. Nothing is
 * bound while the activity's reports are still null.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;

/**
 * The room spinner of the sunscreen details: the first entry shows every child, any other room
 * only that room's children.
 */
public final class ItemSelectedCallback implements AdapterView.OnItemSelectedListener {
    public final SunscreenDetailActivity activity;
    public final List rooms;
    public final int id;

    public ItemSelectedCallback(SunscreenDetailActivity activity, List rooms, int id) {
        this.activity = activity;
        this.rooms = rooms;
        this.id = id;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        List all = activity.reports;
        if (all == null) {
            return;
        }
        // Out-of-range positions fall back to the full list instead of throwing. This is why rooms
        // only has to hold RoomModel entries from index 1 on.
        if (position <= 0 || position >= rooms.size()) {
            activity.bindReports(all);
            return;
        }
        // For example, with rooms [all, A, B], position 2 keeps only the reports whose roomId
        // equals B's id. A report with a null roomId is always left out.
        RoomModel room = (RoomModel) rooms.get(position);
        List<Object> shown = new ArrayList<>();
        for (Object item : all) {
            ReportModel report = (ReportModel) item;
            if (room.id.equals(report.roomId)) {
                shown.add(report);
            }
        }
        activity.bindReports(shown);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
