package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity;

/**
 * The injury report list's callbacks: a pull to refresh (11) and a detail screen that returned OK
 * (22) both reload the reports.
 */
public final class ActivityCallbacks implements ActivityResultCallback<ActivityResult>,
        SwipeRefreshLayout.OnRefreshListener {
    public final int id;
    public final ParentIncidentReportsActivity activity;

    public ActivityCallbacks(int id, ParentIncidentReportsActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            activity.reload();
        }
    }

    @Override
    public void onRefresh() {
        activity.reload();
    }
}
