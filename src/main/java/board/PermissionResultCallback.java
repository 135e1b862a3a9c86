package board;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import au.com.dortelio.ui.eventdetail.EventDetailActivity;

/**
 * The calendar permissions asked for by the event screen (kind 10): once every one is granted the
 * event is written to the calendar (the screen checks them again first).
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final EventDetailActivity activity;

    public PermissionResultCallback(int kind, EventDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        if (!granted.isEmpty() && !granted.containsValue(Boolean.FALSE)) {
            activity.showConnectionError();
        }
    }
}
