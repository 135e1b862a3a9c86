package observers;

import app.ui.base.BaseView;
import app.ui.base.ErrorStateObserver;

/**
 * SytalioDetailActivity's form (kind 1) and delete (kind 2) states: the base observer shows an
 * error and hides the loading indicator; the deleted row has already left the list.
 */
public final class FlowObserver extends ErrorStateObserver {
    public final int kind;

    public FlowObserver(BaseView screen, int kind) {
        super(screen);
        this.kind = kind;
    }
}
