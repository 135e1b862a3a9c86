/*
 * Dialog button listener that logs the user out of a BaseActivity. The index picks one of two
 * branches, but both end in logout, so any index and any pressed button give the same result.
 */
package app.ui.base;

import android.content.DialogInterface;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.jb1;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int index;

    public ActivityDialogClickListener(BaseActivity baseActivity, int index) {
        this.index = index;
        this.activity = baseActivity;
    }

    /**
     * The which argument is never read, so positive, negative and neutral buttons all lead to
     * logout.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.index;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                int flags = BaseActivity.DEFAULT_FLAGS;
                jb1.h(baseActivity, "this$0");
                baseActivity.logout();
                return;
            default:
                jb1.h(baseActivity, "$act");
                baseActivity.logout();
                return;
        }
    }
}
