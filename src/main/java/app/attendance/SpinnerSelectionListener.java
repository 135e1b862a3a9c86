/*
 * Reloads the attendances from page 0 whenever an item is chosen in a spinner. Both kinds behave
 * the same, and clearing the selection does nothing.
 */
package app.attendance;

import android.view.View;
import android.widget.AdapterView;

import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final ChildrenAttendancesActivity activity;

    public SpinnerSelectionListener(ChildrenAttendancesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View selectedView, int position, long id) {
        int kind = this.kind;
        ChildrenAttendancesActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int marker = ChildrenAttendancesActivity.initMarker;
                    activity.loadAttendances(0);
                    return;
                }
            default:
                {
                    int marker = ChildrenAttendancesActivity.initMarker;
                    activity.loadAttendances(0);
                    return;
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
