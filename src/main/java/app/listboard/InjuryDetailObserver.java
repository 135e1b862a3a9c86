package app.listboard;

import app.ui.base.ErrorStateObserver;

import app.injury.detail.InjuryDetailFragment;

/**
 * The request state of InjuryDetailFragment: loading and failures are shown by ErrorStateObserver; the
 * screen's own handling of the result is still to be added by its part.
 */
public final class InjuryDetailObserver extends ErrorStateObserver {
    public InjuryDetailObserver(InjuryDetailFragment fragment) {
        super(fragment);
    }
}
