/*
 * Forwards upload progress into AddSellItemActivity's loading dialog: invoke casts its argument to
 * UploadProgressModel and onProgress passes percentComplete to loadingView.setProgress. Both
 * variant branches run the same code, so variant only tells instances apart. loadingView must be
 * assigned before the first progress event, because the null branch never returns normally.
 */
package app.lanlenix.ui;

import dialog.LoadingDialog;
import model.UploadProgressModel;

import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity;

import com.google.android.gms.internal.ads.jb1;

import js.m_2;

import us.c_2;

import vs.k_2;

public final class LoadingStateHandler extends k_2 implements c_2 {
    public final int variant;
    public final AddSellItemActivity activity;

    public LoadingStateHandler(AddSellItemActivity addSellItemActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = addSellItemActivity;
    }

    public final void onProgress(UploadProgressModel uploadProgressModel) {
        switch (this.variant) {
            case 0:
                AddSellItemActivity addSellItemActivity = this.activity;
                LoadingDialog loadingDialog = addSellItemActivity.loadingView;
                if (loadingDialog != null) {
                    loadingDialog.setProgress(uploadProgressModel.percentComplete());
                    return;
                } else {
                    jb1.B("loadingView");
                    throw null;
                }
            default:
                AddSellItemActivity addSellItemActivity2 = this.activity;
                LoadingDialog loadingDialog2 = addSellItemActivity2.loadingView;
                if (loadingDialog2 != null) {
                    loadingDialog2.setProgress(uploadProgressModel.percentComplete());
                    return;
                } else {
                    jb1.B("loadingView");
                    throw null;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = m_2.a;
        switch (this.variant) {
            case 0:
                // Any argument that is not an UploadProgressModel throws ClassCastException here.
                onProgress((UploadProgressModel) obj);
                return unit;
            default:
                onProgress((UploadProgressModel) obj);
                return unit;
        }
    }
}
