/*
 * Click listener for PublicModeHomeFragment whose behaviour is chosen by the mode passed at
 * construction: mode 0 submits the entered PIN through the fragment, and any other mode closes the
 * fragment's current errorDialog.
 */
package app.publicmode;

import android.app.Dialog;
import android.view.View;

import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;

import com.google.android.gms.internal.ads.jb1;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the check-in result dialog built in HomeFragmentCallback creates this
     * listener with mode 1 for its close icon.
     */
    public final int mode;
    public final PublicModeHomeFragment fragment;

    public HomeClickListener(PublicModeHomeFragment publicModeHomeFragment, int i2) {
        this.mode = i2;
        this.fragment = publicModeHomeFragment;
    }

    @Override
    public final void onClick(View view){
        switch (this.mode) {
            case 0:
                PublicModeHomeFragment publicModeHomeFragment = this.fragment;
                int i = PublicModeHomeFragment.UNSET_STATE;
                jb1.h(publicModeHomeFragment, "this$0");
                publicModeHomeFragment.submitPin();
                break;
            default:
                PublicModeHomeFragment publicModeHomeFragment2 = this.fragment;
                int i2 = PublicModeHomeFragment.UNSET_STATE;
                jb1.h(publicModeHomeFragment2, "this$0");
                Dialog dialog = publicModeHomeFragment2.errorDialog;
                // errorDialog is a nullable field that is empty until a dialog has been built, so
                // the dismiss is guarded.
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
        }
    }
}
