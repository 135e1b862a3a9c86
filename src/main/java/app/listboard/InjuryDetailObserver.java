package app.listboard;

import android.app.Activity;

import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import app.injury.detail.InjuryDetailFragment;
import app.injury.detail.UpdateInjuryResult;

/**
 * The request state of InjuryDetailFragment: loading and failures are shown by ErrorStateObserver; a
 * saved acknowledgment or comment shows "updated", as the fragment does for an unchanged comment, and
 * closes the screen with RESULT_OK so the list of reports reloads.
 */
public final class InjuryDetailObserver extends ErrorStateObserver {
    public final InjuryDetailFragment fragment;

    public InjuryDetailObserver(InjuryDetailFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        this.view.showToast(StringRes.incident_report_updated);
        if (data instanceof UpdateInjuryResult) {
            fragment.requireActivity().setResult(Activity.RESULT_OK);
            fragment.requireActivity().finish();
        }
    }
}
