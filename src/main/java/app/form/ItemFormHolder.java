/*
 * Holds the two text views of one form row for a RecyclerView, and sends a tap anywhere on the row
 * to a BoardClickListener2 built with code 17, the adapter and this holder.
 */
package app.form;

import app.adapter.MixedItemAdapter;
import app.board.BoardClickListener2;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.FormItemBinding;

public final class ItemFormHolder extends RecyclerView.ViewHolder {
    public static final int FORM_TYPE = 0;

    public final CustomClickTextView nameView;
    public final CustomClickTextView descriptionView;

    public ItemFormHolder(final MixedItemAdapter adapter, FormItemBinding binding) {
        super(binding.getRoot());

        // The listener is set once, when the holder is created, and stays with the holder as
        // RecyclerView reuses it for other rows.
        itemView.setOnClickListener(new BoardClickListener2(17, adapter, this));

        final CustomClickTextView itemFormTvName = (CustomClickTextView) binding.itemFormTvName;
        jb1.g(itemFormTvName, "itemFormTvName");
        nameView = itemFormTvName;
        final CustomClickTextView itemFormTvDescription = (CustomClickTextView) binding.itemFormTvDescription;
        jb1.g(itemFormTvDescription, "itemFormTvDescription");
        descriptionView = itemFormTvDescription;
    }
}
