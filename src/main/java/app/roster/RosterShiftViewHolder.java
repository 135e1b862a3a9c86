/*
 * Keeps the shift row's container layout and its roster text view from a FormItemBinding in final
 * fields. Each is read once in the constructor and cast to its concrete view type, so a layout
 * with a different type for either id fails with ClassCastException.
 */
package app.roster;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.FormItemBinding;

public final class RosterShiftViewHolder extends o_2
{
    public final LinearLayout  shiftLayout;
    public final CustomTextView rosterText;
    
    public RosterShiftViewHolder(final FormItemBinding formItemBinding) {
        super(formItemBinding.getRoot());
        final LinearLayout itemRosterRpLlShift = (LinearLayout)formItemBinding.itemRosterRpLlShift;
        jb1.g(itemRosterRpLlShift, "itemRosterRpLlShift");
        this.shiftLayout = itemRosterRpLlShift;
        final CustomTextView itemRosterRpTv = (CustomTextView)formItemBinding.itemRosterRpTv;
        jb1.g(itemRosterRpTv, "itemRosterRpTv");
        this.rosterText = itemRosterRpTv;
    }
}
