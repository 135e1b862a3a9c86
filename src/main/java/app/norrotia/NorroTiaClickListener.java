/*
 * One click listener serves four controls of NorroTiaActivity, chosen by index. Index 0 moves the
 * pager one page forward, 1 moves it one page back, and 2 opens a link through Navigator with
 * empty strings. Any other index swaps the primary and alternate panels, then clears the selection
 * and reloads day availability.
 */
package app.norrotia;

import android.view.View;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.jb1;

import me.AppHelpers;

import app.dailyreport.Navigator;

import app.databinding.NorroTiaBinding;

public final class NorroTiaClickListener implements View.OnClickListener {
    public final int index;
    public final NorroTiaActivity activity;

    public NorroTiaClickListener(NorroTiaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;

        NorroTiaActivity norroTiaActivity = this.activity;

        switch (index) {
            case 0: {
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                NorroTiaBinding binding = norroTiaActivity.getBinding();
                // There is no bound check here: on the last page the target is one past the end,
                // and the pager itself keeps the item within its page range.
                int nextItem = norroTiaActivity.getBinding().viewPager.getCurrentItem() + 1;
                binding.viewPager.setCurrentItem(nextItem);
                return;
            }
            case 1: {
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                NorroTiaBinding binding = norroTiaActivity.getBinding();
                // On page 0 this asks for page -1, which is left to the pager to clamp.
                int currentItem = norroTiaActivity.getBinding().viewPager.getCurrentItem() - 1;
                binding.viewPager.setCurrentItem(currentItem);
                return;
            }
            case 2: {
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                Navigator navigator = AppHelpers.navigator;
                Navigator.openLink(norroTiaActivity, "", "");
                return;
            }
            default: {
                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                // Switch between the primary panel and the alternate views, then reload availability
                if (norroTiaActivity.getBinding().primaryPanel.getVisibility() == 0) {
                    norroTiaActivity.getBinding().primaryPanel.setVisibility(8);
                    norroTiaActivity.getBinding().alternatePanel.setVisibility(0);
                    norroTiaActivity.getBinding().alternateHeader.setVisibility(0);
                } else {
                    norroTiaActivity.getBinding().primaryPanel.setVisibility(0);
                    norroTiaActivity.getBinding().alternatePanel.setVisibility(8);
                    norroTiaActivity.getBinding().alternateHeader.setVisibility(8);
                }
                // The selection reset and the reload run after either direction of the swap.
                norroTiaActivity.resetSelection(false);
                norroTiaActivity.loadDayAvailability();
                return;
            }
        }
    }
}
