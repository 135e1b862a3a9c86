/*
 * Holds the three views of one room spinner row bound from ItemRoomBinding: a group header text, a
 * clickable item text and a separator. Each view is taken from the binding and checked once in the
 * constructor, so the fields are ready for any later bind.
 */
package app.ralbelia;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.talletra.ViewClickListener;
import databinding.ItemRoomBinding;

import com.google.android.gms.internal.ads.jb1;

public final class SleepSpinnerViewHolder extends o_2 {
    public final CustomTextView groupText;
    public final CustomClickTextView itemText;
    public final View separatorView;

    public static final int INITIAL_POSITION = 0;

    public SleepSpinnerViewHolder(ItemRoomBinding binding) {
        super(binding.getRoot());
        CustomTextView itemSleepSpnGroup = (CustomTextView) binding.itemSleepSpnGroup;
        jb1.g(itemSleepSpnGroup, "itemSleepSpnGroup");
        this.groupText = itemSleepSpnGroup;
        CustomClickTextView itemSleepSpnItem = (CustomClickTextView) binding.itemSleepSpnItem;
        jb1.g(itemSleepSpnItem, "itemSleepSpnItem");
        this.itemText = itemSleepSpnItem;
        View itemSleepSpnSep = (View) binding.itemSleepSpnSep;
        jb1.g(itemSleepSpnSep, "itemSleepSpnSep");
        this.separatorView = itemSleepSpnSep;

        // The listener is attached once per holder rather than on every bind, so a recycled holder
        // keeps it on its group header.
        this.groupText.setOnClickListener(new ViewClickListener(1));
    }
}
