/*
 * Handles clicks on the task listing screen in two modes chosen by type. With 0 it opens the
 * logout confirmation through Navigator for the fragment's base activity. Any other value toggles
 * the fragment's option popup: it is dismissed when showing, and otherwise anchored to the tapped
 * view and shown.
 */
package app.ui.listing;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import app.dailyreport.Navigator;
import me.AppHelpers;

import com.google.android.gms.internal.ads.jb1;

public final class OptionMenuClickListener implements View.OnClickListener {

    private final int TYPE_1 = 0;

    public final TaskListingFragment fragment;
    public final int type;

    public OptionMenuClickListener(final TaskListingFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final TaskListingFragment fragment = this.fragment;
        switch (type) {
            case TYPE_1:
                jb1.h(fragment, "this$0");

                Navigator navigator = AppHelpers.navigator;
                Navigator.confirmLogout(fragment.getBaseActivity());
                break;

            default:
                jb1.h(fragment, "this$0");
                jb1.e(v);

                // A null optionPopup is handed to jb1.B with its name, and if that call returns,
                // throw null raises a NullPointerException, so the popup must exist before this
                // listener fires.
                if (fragment.optionPopup == null) {
                    jb1.B("optionPopup");
                    throw null;
                }

                if (fragment.optionPopup.isShowing()) {
                    final ListPopupWindow optionPopup = fragment.optionPopup;
                    if (optionPopup != null) {
                        optionPopup.dismiss();
                        break;
                    }
                    jb1.B("optionPopup");
                    throw null;
                }
                final ListPopupWindow optionPopup2 = fragment.optionPopup;
                if (optionPopup2 == null) {
                    jb1.B("optionPopup");
                    throw null;
                }
                // Anchors the popup to the tapped view before showing it.
                optionPopup2.setAnchorView(v);

                optionPopup2.show();
                break;
        }
    }
}
