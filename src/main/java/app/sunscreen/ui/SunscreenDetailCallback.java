/*
 * One observer class serving three roles picked by variant. Variant 0 fills the room spinner from
 * an incoming list and logs out on an invalid-user error code; variant 1 stores and binds a report
 * list after the base class's generic handling; any other variant treats the value as a Boolean
 * result, submitting the application in the branch checked against Boolean.TRUE and otherwise
 * showing a try-again dialog. Lists reach applyList through onGenericError.
 */
package app.sunscreen.ui;

import android.widget.Spinner;

import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;

import com.google.android.gms.internal.ads.jb1;

import app.injection.StringRes;

import java.util.List;

import databinding.SunscreenDetailBinding;

import app.ui.base.ErrorStateObserver;

import app.ui.listener.ItemSelectedCallback;

import me.AppUtils;

public final class SunscreenDetailCallback extends ErrorStateObserver {
    // Selects which of the merged callbacks this instance acts as.
    public final int variant;
    public final SunscreenDetailActivity activity;

    public SunscreenDetailCallback(SunscreenDetailActivity sunscreenDetailActivity, int variant) {
        super(sunscreenDetailActivity);
        this.variant = variant;
        this.activity = sunscreenDetailActivity;
    }

    public final void applyList(List list) {
        int variant = this.variant;
        SunscreenDetailActivity sunscreenDetailActivity = this.activity;
        switch (variant) {
            case 0:
                // A null list is ignored, and unlike the other variants this one does not pass the
                // value to the base class.
                if (list != null) {
                    int defaultIndex = SunscreenDetailActivity.DEFAULT_INDEX;
                    Spinner spinner = (Spinner) ((SunscreenDetailBinding) sunscreenDetailActivity.getBinding()).reportList.firstSpinner;
                    jb1.g(spinner, "reportListSpnRoom");
                    AppUtils.setupRoomSpinner(sunscreenDetailActivity, spinner, list, -1, new ItemSelectedCallback(sunscreenDetailActivity, list, 5));
                    return;
                }
                return;
            default:
                // Variant 1, and any other value that calls applyList directly, first lets the
                // base class see the list.
                super.onGenericError(list);
                if (list != null) {
                    // The list is kept on the activity before binding; a null list leaves the
                    // previous reports in place.
                    sunscreenDetailActivity.reports = list;
                    sunscreenDetailActivity.bindReports(list);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onErrorCode(int errorCode) {
        switch (this.variant) {
            case 0:
                // Only the invalid_user code is acted on; every other code is ignored and never
                // reaches the base class for variant 0.
                if (errorCode == StringRes.invalid_user) {
                    this.activity.logout();
                    return;
                }
                return;
            default:
                super.onErrorCode(errorCode);
                return;
        }
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (this.variant) {
            case 0:
                applyList((List) obj);
                return;
            case 1:
                applyList((List) obj);
                return;
            default:
                // A value that is not a Boolean fails this cast with ClassCastException.
                Boolean bool = (Boolean) obj;
                super.onGenericError(bool);
                if (jb1.a(bool, Boolean.TRUE)) {
                    int defaultIndex = SunscreenDetailActivity.DEFAULT_INDEX;
                    this.activity.getViewModel().submitApplication();
                    return;
                } else {
                    SunscreenDetailActivity sunscreenDetailActivity = this.activity;
                    String string = sunscreenDetailActivity.getString(StringRes.error_try_again);
                    jb1.g(string, "getString(...)");
                    AppUtils.showOkDialog(sunscreenDetailActivity, string);
                    return;
                }
        }
    }
}
