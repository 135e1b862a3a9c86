/*
 * Handles a value delivered to onGenericError for a TalleTraActivity, reading it as the booking
 * list in mode 0 and as a CancelBookingResult otherwise. Each branch first hands the value to the
 * superclass, then updates the screen. Mode 0 replaces the recycler's adapter with a new booking
 * adapter over the list, while the other modes set the activity result and show a success or error
 * message.
 */
package app.talletra;

import app.norrotia.CancelBookingResult;
import app.databinding.TalleTraBinding;
import app.dispatch.StringFormatter;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.talletra.TalleTraActivity;

import java.util.List;

public final class TalleTraResultObserver extends ErrorStateObserver
{
    /**
     * Decides how each delivered value is cast, so a value of the wrong type throws
     * ClassCastException.
     */
    public final int mode;

    public final TalleTraActivity activity;

    public TalleTraResultObserver(TalleTraActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onGenericError(final Object list) {
        final TalleTraActivity talleTraActivity;
        switch (mode) {
            // Mode 0 receives the booking list, any other mode the cancellation result.
            case 0:
                final List items = (List) list;
                talleTraActivity = activity;
                super.onGenericError(items);
                ((TalleTraBinding) talleTraActivity.getBinding()).recyclerView
                        .setAdapter(new TalleTraAdapter(0, talleTraActivity, items));
                return;
            default:
                final CancelBookingResult cancelBookingResult = (CancelBookingResult)list;
                final TalleTraActivity activity = this.activity;
                super.onGenericError(cancelBookingResult);
                final String string;
                // A null or unsuccessful result only shows the error text; success sets RESULT_OK
                // (-1) and formats the success text with the booking's attendance date.
                if (cancelBookingResult != null && cancelBookingResult.success) {
                    activity.setResult(-1);
                    string = StringFormatter.format(
                            new Object[] { cancelBookingResult.attendanceDate },
                            1,
                            activity.getString(StringRes.cancel_casual_success),
                            "format(format, *args)");
                }
                else {
                    string = activity.getString(StringRes.cancel_casual_error);
                }
                activity.showMessage(string);
                return;
        }
    }
}
