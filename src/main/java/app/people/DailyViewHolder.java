/*
 * Keeps the itemDailyTv view from an ItemDailyBinding in tvDaily, read once in the constructor so
 * callers reach it without going back to the binding.
 */
package app.people;

import app.databinding.ItemDailyBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

public final class DailyViewHolder {

    public final CustomClickTextView tvDaily;

    public DailyViewHolder(ItemDailyBinding itemDailyBinding) {
        CustomClickTextView customClickTextView = itemDailyBinding.itemDailyTv;
        jb1.g(customClickTextView, "itemDailyTv");
        this.tvDaily = customClickTextView;
    }
}
