/*
 * Passes an observed result to the daily info detail screen, and the int given to the constructor
 * decides how that result is read. Kind 0 casts it to a list of rooms and gives the content view
 * that list together with a RoomSelectListener built over the same list and the activity. Any
 * other kind casts it to a DailyChildResult, forwards it to the base observer, and then gives the
 * result's children to the content view. Only the non-zero branch calls the base observer.
 */
package app.dailyinfo;

import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity;

import java.util.List;

import binding.DailyInfoDetailBinding;

import app.ui.base.ErrorStateObserver;

import app.report.DailyChildResult;

import app.rooms.RoomSelectListener;

public final class DailyInfoDetailCallback extends ErrorStateObserver {
    /**
     * Chooses the switch branch in onGenericError, so it decides what type the incoming object is
     * cast to.
     */
    public final int kind;
    public final DailyInfoDetailActivity activity;

    public DailyInfoDetailCallback(DailyInfoDetailActivity activity, int n) {
        super(activity);
        this.kind = n;
        this.activity = activity;
    }

    // kind 0 receives the room list, any other kind receives the child details
    @Override
    public final void onGenericError(Object t) {
        final int kind = this.kind;
        final DailyInfoDetailActivity dailyInfoDetailActivity = this.activity;
        switch (kind) {
            default: {
                final DailyChildResult dailyChildResult = (DailyChildResult) t;
                super.onGenericError(dailyChildResult);
                // A null result and a result whose children list is null both skip the update, so
                // the view keeps whatever it showed before.
                if ((dailyChildResult != null ? dailyChildResult.children : null) != null) {
                    int defaultTab = DailyInfoDetailActivity.defaultTab;
                    DailyInfoDetailBinding activityDailyInfoDetailBinding = (DailyInfoDetailBinding) dailyInfoDetailActivity.getBinding();
                    List children = dailyChildResult.children;
                    activityDailyInfoDetailBinding.content.setDetails(children);
                }
                return;
            }
            case 0: {
                final List list = (List) t;
                // A null list leaves the room selector unchanged.
                if (list != null) {
                    int defaultTab = DailyInfoDetailActivity.defaultTab;
                    DailyInfoDetailBinding activityDailyInfoDetailBinding = (DailyInfoDetailBinding) dailyInfoDetailActivity.getBinding();
                    RoomSelectListener roomSelectListener = new RoomSelectListener(1, list, dailyInfoDetailActivity);
                    activityDailyInfoDetailBinding.content.setRooms(list, roomSelectListener);
                }
                return;
            }
        }
    }
}
