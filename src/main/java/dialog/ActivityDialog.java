package dialog;

import android.app.Activity;

/** A dialog opened by an activity; its closing button finishes that activity (DialogClickHandler kind 15). */
public final class ActivityDialog {
    public final Activity activity;

    public ActivityDialog(Activity activity) {
        this.activity = activity;
    }
}
