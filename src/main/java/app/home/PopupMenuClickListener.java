/*
 * Handles taps on home screen menu items. Each instance pairs an action code with the owning
 * TimelineFragment. Codes 0 to 2 start one of three activities and then close the fragment's
 * parentPopup; any other code toggles the room filter popup below the filter layout.
 */
package app.home;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import au.com.dortelio.ui.lanlenix.list.MarketListingActivity;
import au.com.dortelio.ui.library.listing.LibraryActivity;
import au.com.dortelio.ui.schoolingonline.SchoolingOnlineActivity;

import com.google.android.gms.internal.ads.jb1;

import databinding.FragmentHomeBinding;

public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * 0 opens SchoolingOnlineActivity, 1 LibraryActivity and 2 MarketListingActivity; any other
     * value toggles roomPopup.
     */
    public final int action;
    public final TimelineFragment owner;

    public PopupMenuClickListener(TimelineFragment timelineFragment,
                                  int n) {
        this.action = n;
        this.owner = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        final int n = this.action;
        final TimelineFragment timelineFragment = this.owner;
        switch (n) {
            // Nothing happens until roomPopup exists, and HomeEventObserver's mode 1 branch is
            // what builds it. After that, a tap shows the popup below filterLayout when it is
            // hidden and dismisses it when it is showing. The field is read again before each
            // call.
            default: {
                final PopupWindow popup = timelineFragment.roomPopup;
                if (popup != null) {
                    if (popup.isShowing()) {
                        final PopupWindow shownPopup = timelineFragment.roomPopup;
                        if (shownPopup != null) {
                            shownPopup.dismiss();
                        }
                    } else {
                        final PopupWindow hiddenPopup = timelineFragment.roomPopup;
                        if (hiddenPopup != null) {
                            final androidx.viewbinding.ViewBinding binding = timelineFragment.binding;
                            jb1.e(binding);
                            hiddenPopup.showAsDropDown(((FragmentHomeBinding) binding).filterLayout);
                        }
                    }
                    return;
                }
                return;
            }
            case 2: {
                // Each menu action starts its activity from the fragment and then dismisses
                // parentPopup; a null parentPopup only skips the dismiss.
                timelineFragment.startActivity(new Intent(timelineFragment.getBaseActivity(), MarketListingActivity.class));
                final PopupWindow menuPopup = timelineFragment.parentPopup;
                if (menuPopup != null) {
                    menuPopup.dismiss();
                }
                return;
            }
            case 1: {
                timelineFragment.startActivity(new Intent(timelineFragment.getBaseActivity(), LibraryActivity.class));
                final PopupWindow menuPopup = timelineFragment.parentPopup;
                if (menuPopup != null) {
                    menuPopup.dismiss();
                }
                return;
            }
            case 0: {
                timelineFragment.startActivity(new Intent(timelineFragment.getBaseActivity(), SchoolingOnlineActivity.class));
                final PopupWindow menuPopup = timelineFragment.parentPopup;
                if (menuPopup != null) {
                    menuPopup.dismiss();
                }
                return;
            }
        }
    }
}
