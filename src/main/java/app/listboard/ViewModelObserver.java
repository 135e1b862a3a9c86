package app.listboard;

import app.ui.base.ErrorStateObserver;

import app.ui.fragment.MedicationDetailFragment;

/**
 * The request state of MedicationDetailFragment: loading and failures are shown by ErrorStateObserver; the
 * screen's own handling of the result is still to be added by its part.
 */
public final class ViewModelObserver extends ErrorStateObserver {
    public ViewModelObserver(MedicationDetailFragment fragment) {
        super(fragment);
    }
}
