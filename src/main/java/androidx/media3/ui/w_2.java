package androidx.media3.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import app.injection.IdRes;

import au.com.dortelio.ui.eventdetail.EventDetailActivity;

/**
 * Minified lambda class (not a media3 class, only in its package): click listeners that captured
 * four values. The case number picks the lambda body.
 */
public final class w_2 implements View.OnClickListener {

    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int kind;

    public w_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: { // EventDetailActivity RSVP dialog OK: send the answer with the chosen head count
                Dialog dialog = (Dialog) first;
                EventDetailActivity activity = (EventDetailActivity) second;
                String answer = (String) third;
                Spinner people = dialog.findViewById(IdRes.dialog_rsvp_spn_people);
                int count = Integer.parseInt(String.valueOf(people.getSelectedItem()));
                dialog.dismiss();
                activity.showNetworkError();
                activity.getViewModel().updateRsvp(answer, count, activity.event.id);
                return;
            }
            default:
                throw new IllegalStateException("No click lambda " + kind);
        }
    }
}
