/*
 * Dismiss listener for the check-in result dialog that stops the fragment's PIN timeout timer once
 * the dialog closes, whether by its close icon, a back press or code.
 */
package app.publicmode;

import android.content.DialogInterface;

import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;

import com.google.android.gms.internal.ads.jb1;

import java.util.Timer;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final PublicModeHomeFragment fragment;

    public HomeDismissListener(PublicModeHomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = PublicModeHomeFragment.UNSET_STATE;
        PublicModeHomeFragment publicModeHomeFragment = this.fragment;
        jb1.h(publicModeHomeFragment, "this$0");
        Timer timer = publicModeHomeFragment.pinTimeoutTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Cleared after cancel because a cancelled java.util.Timer accepts no new tasks, so the
        // field never keeps a timer that can no longer schedule.
        publicModeHomeFragment.pinTimeoutTimer = null;
    }
}
