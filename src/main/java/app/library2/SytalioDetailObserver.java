/*
 * Error-state observer for the detail screen that adds nothing to ErrorStateObserver. The first
 * constructor ignores its int argument, and the second accepts any BaseView.
 */
package app.library2;

import au.com.dortelio.ui.telrifen.SytalioDetailActivity;

import app.ui.base.BaseView;
import app.ui.base.ErrorStateObserver;

public final class SytalioDetailObserver extends ErrorStateObserver {

    public SytalioDetailObserver(SytalioDetailActivity sytalioDetailActivity, int i) {
        super(sytalioDetailActivity);
    }

    public SytalioDetailObserver(BaseView baseView) {
        super(baseView);
    }
}
