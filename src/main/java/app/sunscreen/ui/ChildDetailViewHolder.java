package app.sunscreen.ui;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.adapter.MixedItemAdapter;

import app.ui.clicks2.MultiClickListener;

import app.databinding.ChildDetailContentBinding;
import app.databinding.ItemChildDetailBinding;

/**
 * Caches the staff and time text views of one child detail row. Clicks on the whole container are
 * forwarded to the adapter.
 */
public final class ChildDetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0, set once in the static initializer.
     */
    public static final int Companion;
    public final CustomTextView staffText;
    public final CustomTextView timeText;

    static {
        int value = 0;
        Companion = value;
    }

    public ChildDetailViewHolder(final MixedItemAdapter mixedItemAdapter, ItemChildDetailBinding binding) {
        super(binding.root);
        ChildDetailContentBinding content = binding.itemChildDetailContent;
        CustomTextView customTextView = content.itemChildDetailStaff;
        jb1.g(customTextView, "itemChildDetailStaff");
        this.staffText = customTextView;
        CustomTextView customTextView2 = content.itemChildDetailTime;
        jb1.g(customTextView2, "itemChildDetailTime");
        this.timeText = customTextView2;
        // The listener is attached to the container, so a tap anywhere in the row fires it. It
        // receives both the adapter and this holder.
        binding.itemChildDetailContainer.setOnClickListener(new MultiClickListener(28, mixedItemAdapter, this));
    }
}
