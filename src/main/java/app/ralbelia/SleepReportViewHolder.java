/*
 * Row holder for the sleep check list: takes the name, avatar, sleep summary and age views from
 * the AdminItemBinding once into final fields, and wires a click on the whole row to a
 * ClickDispatcher.
 */
package app.ralbelia;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.board.ClickDispatcher;
import databinding.AdminItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SleepReportViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public final CustomTextView sleepView;
    public final CircularImageView avatarView;
    public final CustomClickTextView nameView;
    public final CustomClickTextView ageView;

    public SleepReportViewHolder(
            CalvoTorAdapter adapter, AdminItemBinding binding) {
        // The binding root is both the holder's item view and the click target set at the end.
        super(binding.getRoot());
        CustomClickTextView itemReportTvName = (CustomClickTextView) binding.itemReportTvName;
        jb1.g(itemReportTvName, "itemReportTvName");
        this.nameView = itemReportTvName;
        CircularImageView itemReportImvAvatar = (CircularImageView) binding.itemReportImvAvatar;
        jb1.g(itemReportImvAvatar, "itemReportImvAvatar");
        this.avatarView = itemReportImvAvatar;
        CustomTextView itemReportTvSleep = binding.itemReportTvSleep;
        jb1.g(itemReportTvSleep, "itemReportTvSleep");
        this.sleepView = itemReportTvSleep;
        CustomClickTextView itemReportTvAge = (CustomClickTextView) binding.itemReportTvAge;
        jb1.g(itemReportTvAge, "itemReportTvAge");
        this.ageView = itemReportTvAge;
        // The ClickDispatcher is built with this holder, the adapter, the binding and the value 9;
        // one listener is set per holder at creation, not on each bind.
        binding.getRoot().setOnClickListener(
                new ClickDispatcher(this, adapter, binding, 9));
    }
}
