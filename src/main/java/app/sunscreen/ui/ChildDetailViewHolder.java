/*
 * Row holder for a child detail list: it looks up the staff and time text views once at
 * construction and keeps them in fields, then makes the whole row clickable.
 */
package app.sunscreen.ui;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.adapter.MixedItemAdapter;

import app.ui.clicks2.MultiClickListener;

import androidx.viewbinding.ViewBinding;
import app.injection.IdRes;

public final class ChildDetailViewHolder extends RecyclerView.ViewHolder {
    public static final int Companion;
    public final CustomTextView staffText;
    public final CustomTextView timeText;

    static {
        int value = 0;
        Companion = value;
    }

    /**
     * mixedItemAdapter is typed Object here and is handed on untouched to the click listener.
     */
    public ChildDetailViewHolder(final Object mixedItemAdapter, ViewBinding binding) {
        // The binding root becomes itemView, and both lookups below search only inside that row.
        super(binding.getRoot());
        CustomTextView customTextView = binding.getRoot().findViewById(IdRes.item_child_detail_staff);
        jb1.g(customTextView, "itemChildDetailStaff");
        this.staffText = customTextView;
        CustomTextView customTextView2 = binding.getRoot().findViewById(IdRes.item_child_detail_time);
        jb1.g(customTextView2, "itemChildDetailTime");
        this.timeText = customTextView2;
        // The listener is attached to the row, so a tap anywhere in it fires it. It
        // receives both the adapter and this holder.
        binding.getRoot().setOnClickListener(new MultiClickListener(28, mixedItemAdapter, this));
    }
}
