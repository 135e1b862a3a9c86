/*
 * Handles clicks on the checklist type screen, with action choosing what runs. Action 0 logs out
 * from the host activity. Actions 1 and 2 move the fragment's shared Calendar back or forward one
 * day and then call updateDate. Any other action opens the filter popup, whose choices go to
 * ActionMenuItemClickListener kind 0 and set dueTimeSort.
 */
package app.checklist;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.dailyreport.Navigator;
import me.AppHelpers;
import au.com.dortelio.R;

import com.google.android.gms.internal.ads.jb1;

import java.util.Calendar;

import databinding.ChecklistTypeBinding;

import androidx.viewbinding.ViewBinding;

public final class DateFilterClickListener implements View.OnClickListener {

    public final ChecklistTypeFragment dateFilterFragment;
    public final int action;

    public DateFilterClickListener(ChecklistTypeFragment dateFilterFragment, int action) {
        this.action = action;
        this.dateFilterFragment = dateFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChecklistTypeFragment fragment = this.dateFilterFragment;
                int defaultCode = ChecklistTypeFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                Navigator navigator = AppHelpers.navigator;
                Navigator.logout(fragment.getBaseActivity());
                return;
            }
            case 1: {
                ChecklistTypeFragment fragment = this.dateFilterFragment;
                int defaultCode = ChecklistTypeFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                Calendar calendar = fragment.cal;
                if (calendar != null) {
                    // Field 5 is Calendar.DATE, and add rolls over month and year boundaries; 1
                    // March minus one day gives the last day of February. The Calendar must
                    // already be set, or the branch throws.
                    calendar.add(5, -1);
                    fragment.updateDate();
                    return;
                } else {
                    jb1.B("cal");
                    throw null;
                }
            }
            case 2: {
                ChecklistTypeFragment fragment = this.dateFilterFragment;
                int defaultCode = ChecklistTypeFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                Calendar calendar = fragment.cal;
                if (calendar != null) {
                    calendar.add(5, 1);
                    fragment.updateDate();
                    return;
                } else {
                    jb1.B("cal");
                    throw null;
                }
            }
            default: {
                ChecklistTypeFragment fragment = this.dateFilterFragment;
                int defaultCode = ChecklistTypeFragment.DEFAULT_CODE;
                jb1.h(fragment, "this$0");
                Context context = fragment.getContext();
                ViewBinding binding = fragment.binding;
                jb1.e(binding);
                // The popup is anchored to the filter text view with gravity 0 and uses the
                // Custom_Popup_Background style. The binding must be non-null, so this only works
                // while the fragment's view exists.
                PopupMenu popupMenu = new PopupMenu(context, ((ChecklistTypeBinding) binding).filterText, 0, 0, R.style.Custom_Popup_Background);
                // Kind 0 routes the menu choice back to this same fragment, which then sets
                // dueTimeSort and calls updateDate.
                popupMenu.setOnMenuItemClickListener(new ActionMenuItemClickListener(0, fragment));
                popupMenu.inflate(R.menu.checklist_type_filter);
                popupMenu.show();
                return;
            }
        }
    }
}
