/*
 * Pairs one week page's root LinearLayout with its text view; both come from the caller, as there
 * is no inflate or bind here, and getRoot returns that LinearLayout.
 */
package o8;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CustomTextView;

/** Binding of fragment_casaul_week (CasualWeekFragment): one week page's "start - end" text. */
public final class CasualWeekBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomTextView casualWeekTv;

    public CasualWeekBinding(LinearLayout rootView, CustomTextView casualWeekTv) {
        this.rootView = rootView;
        this.casualWeekTv = casualWeekTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
