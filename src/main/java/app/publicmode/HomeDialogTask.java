/*
 * TimerTask that acts on PublicModeHomeFragment when its timer fires, with the mode picked at
 * construction: mode 0 dismisses the fragment's errorDialog if one exists, and any other mode
 * posts further work for the fragment.
 */
package app.publicmode;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;

import java.util.TimerTask;

public final class HomeDialogTask extends TimerTask {
    public final int mode;
    public final PublicModeHomeFragment fragment;

    public HomeDialogTask(PublicModeHomeFragment publicModeHomeFragment, int i2) {
        this.mode = i2;
        this.fragment = publicModeHomeFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Dialog dialog = this.fragment.errorDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                // run executes on the Timer's own thread, so this branch hands its work to the
                // main looper through a Handler.
                new Handler(Looper.getMainLooper()).post(new androidx.fragment.app.d_2(21, this.fragment));
                break;
        }
    }
}
