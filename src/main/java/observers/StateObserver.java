package observers;

import android.app.Activity;

import app.ui.base.BaseView;
import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;

/**
 * A screen's request state: a sent immunisation record closes its screen with RESULT_OK; the
 * hazard log list stops its refresh indicator and shows the loaded logs.
 */
public final class StateObserver extends ErrorStateObserver {
    public final BaseView screen;

    public StateObserver(BaseView screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        if (screen instanceof ImmunisationRecordActivity) {
            ImmunisationRecordActivity activity = (ImmunisationRecordActivity) screen;
            activity.hideLoading();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (screen instanceof ElteRexActivity) {
            ElteRexActivity activity = (ElteRexActivity) screen;
            activity.getBinding().elteRexRefresh.setRefreshing(false);
            // The hazard logs (MultiTypeAdapter kind 5); a row click opens its details.
            java.util.List items = data instanceof java.util.List ? (java.util.List) data : new java.util.ArrayList();
            activity.getBinding().elteRexRecyclerView.setAdapter(new app.listboard.MultiTypeAdapter(activity, activity, items, 5));
        }
    }
}
