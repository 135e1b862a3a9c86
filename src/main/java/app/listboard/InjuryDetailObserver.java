package app.listboard;

import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import app.injury.detail.InjuryDetailFragment;

/**
 * The request state of InjuryDetailFragment: loading and failures are shown by ErrorStateObserver; a
 * saved acknowledgment or comment shows "updated", as the fragment does for an unchanged comment.
 */
public final class InjuryDetailObserver extends ErrorStateObserver {
    public InjuryDetailObserver(InjuryDetailFragment fragment) {
        super(fragment);
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        this.view.showToast(StringRes.incident_report_updated);
    }
}
