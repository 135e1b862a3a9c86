/*
 * Routes the outcome of a sell-item request to AddSellItemActivity through ErrorStateObserver's
 * hooks. onNetworkError calls showLoading; an error code or message hides loading and shows a
 * toast or the message; a Boolean result arriving through onGenericError hides loading and, when
 * it matches Boolean.TRUE, shows a confirmation toast and finishes the activity. The two variants
 * differ only in that toast's text, item_will_be_approved for 0 and updated for any other value.
 */
package app.lanlenix.ui;

import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity;

import com.google.android.gms.internal.ads.jb1;

import app.injection.StringRes;

import app.ui.base.ErrorStateObserver;

public final class SellItemCallback extends ErrorStateObserver {
    public final int variant;
    public final AddSellItemActivity activity;

    public SellItemCallback(AddSellItemActivity addSellItemActivity, int i) {
        super(addSellItemActivity);
        this.variant = i;
        this.activity = addSellItemActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        switch (this.variant) {
            case 0:
                onResult((Boolean) obj);
                return;
            default:
                onResult((Boolean) obj);
                return;
        }
    }

    @Override
    public final void onErrorCode(int i) {
        switch (this.variant) {
            case 0:
                AddSellItemActivity addSellItemActivity = this.activity;
                // The code goes to showToast, the same method that takes StringRes ids in
                // onResult, before loading is hidden.
                addSellItemActivity.showToast(i);
                AddSellItemActivity.hideLoading(addSellItemActivity);
                return;
            default:
                AddSellItemActivity addSellItemActivity2 = this.activity;
                addSellItemActivity2.showToast(i);
                AddSellItemActivity.hideLoading(addSellItemActivity2);
                return;
        }
    }

    @Override
    public final void onErrorMessage(String str) {
        switch (this.variant) {
            case 0:
                jb1.h(str, "message");
                AddSellItemActivity addSellItemActivity = this.activity;
                AddSellItemActivity.hideLoading(addSellItemActivity);
                // Unlike onErrorCode, loading is hidden before the message is shown.
                addSellItemActivity.showMessage(str);
                return;
            default:
                jb1.h(str, "message");
                AddSellItemActivity addSellItemActivity2 = this.activity;
                AddSellItemActivity.hideLoading(addSellItemActivity2);
                addSellItemActivity2.showMessage(str);
                return;
        }
    }

    @Override
    public final void onNetworkError() {
        switch (this.variant) {
            case 0:
                AddSellItemActivity.showLoading(this.activity);
                return;
            default:
                AddSellItemActivity.showLoading(this.activity);
                return;
        }
    }

    public final void onResult(Boolean bool) {
        switch (this.variant) {
            case 0:
                // The base handling runs first, then loading is hidden whatever the value.
                super.onGenericError(bool);
                AddSellItemActivity addSellItemActivity = this.activity;
                AddSellItemActivity.hideLoading(addSellItemActivity);
                if (jb1.a(bool, Boolean.TRUE)) {
                    // The toast is issued before finish; a result other than TRUE just returns,
                    // leaving the activity open.
                    addSellItemActivity.showToast(StringRes.item_will_be_approved);
                    addSellItemActivity.finish();
                    return;
                }
                return;
            default:
                super.onGenericError(bool);
                AddSellItemActivity addSellItemActivity2 = this.activity;
                AddSellItemActivity.hideLoading(addSellItemActivity2);
                if (jb1.a(bool, Boolean.TRUE)) {
                    addSellItemActivity2.showToast(StringRes.updated);
                    addSellItemActivity2.finish();
                    return;
                }
                return;
        }
    }
}
