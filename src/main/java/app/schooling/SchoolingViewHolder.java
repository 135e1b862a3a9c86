/*
 * Holds one schooling list item built on an ItemRoomBinding. It stores the title text, the view
 * text and the image, fixes the image's ratio at 0.562 and attaches a click listener to the whole
 * row that carries the adapter and this holder.
 */
package app.schooling;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import app.listboard.MultiTypeAdapter;
import databinding.ItemRoomBinding;
import app.ui.clicks2.MultiClickListener;

import com.google.android.gms.internal.ads.jb1;

public final class SchoolingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM;
    public final RectangleImageView imageView;
    public final CustomTextView titleView;
    public final CustomTextView viewText;

    public SchoolingViewHolder(final MultiTypeAdapter multiTypeAdapter, final ItemRoomBinding itemRoomBinding) {
        super(itemRoomBinding.getRoot());
        final CustomTextView itemSchoolingTvTitle = (CustomTextView) itemRoomBinding.title;
        jb1.g((Object) itemSchoolingTvTitle, "itemSchoolingTvTitle");
        this.titleView = itemSchoolingTvTitle;
        final CustomTextView itemSchoolingTvView = (CustomTextView) itemRoomBinding.view;
        jb1.g((Object) itemSchoolingTvView, "itemSchoolingTvView");
        this.viewText = itemSchoolingTvView;
        final RectangleImageView itemSchoolingImv = (RectangleImageView) itemRoomBinding.image;
        jb1.g((Object) itemSchoolingImv, "itemSchoolingImv");
        this.imageView = itemSchoolingImv;
        // The ratio is set once at construction, so every item bound to this holder keeps the same
        // shape.
        this.imageView.ratio = 0.562f;
        // The listener gets code 17, the adapter and this holder, and it is attached once per
        // holder rather than on each bind.
        itemRoomBinding.getRoot().setOnClickListener(new MultiClickListener(17, multiTypeAdapter, this));
    }

    static {
        // Fixed at 0 in the static initializer; being final, it never changes.
        VIEW_TYPE_ITEM = 0;
    }
}
