package app.listboard;

import android.app.Activity;

import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;

/** The create request's state on the add screen: once saved, the screen closes with RESULT_OK. */
public final class ElteRexAddObserver extends ErrorStateObserver {
    private final ElteRexAddActivity activity;

    public ElteRexAddObserver(ElteRexAddActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
