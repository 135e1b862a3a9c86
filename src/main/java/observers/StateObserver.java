package observers;

import android.app.Activity;

import app.ui.base.BaseView;
import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;

/**
 * A screen's request state: a sent immunisation record closes its screen with RESULT_OK; the
 * hazard log list stops its refresh indicator.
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
            ((ElteRexActivity) screen).getBinding().elteRexRefresh.setRefreshing(false);
        }
    }
}
