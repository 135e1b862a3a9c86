/*
 * Text watcher for PublicModeHomeFragment that reacts only in afterTextChanged, with the other two
 * callbacks left empty. Mode 0 gates the submit button on the code field, and any other mode, used
 * on the notes field of the check-in result dialog, calls scheduleTimeout after every edit.
 */
package app.publicmode;

import android.text.Editable;
import android.text.TextWatcher;

import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;

public final class HomeTextWatcher implements TextWatcher {
    public final int mode;
    public final PublicModeHomeFragment fragment;

    public HomeTextWatcher(PublicModeHomeFragment publicModeHomeFragment, int i2) {
        this.mode = i2;
        this.fragment = publicModeHomeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                PublicModeHomeFragment publicModeHomeFragment = this.fragment;
                boolean z = false;
                // More than three characters are needed: "123" leaves the button disabled, "1234"
                // enables it, and a null Editable disables it.
                if (editable != null && editable.length() > 3) {
                    z = true;
                }
                PublicModeHomeFragment.bindingOf(publicModeHomeFragment).btnSubmit.setEnabled(z);
                break;
            default:
                int i = PublicModeHomeFragment.UNSET_STATE;
                this.fragment.scheduleTimeout();
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {

    }
}
