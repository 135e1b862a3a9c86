/*
 * Row holder for a list item with an image and a title; it caches both views and attaches one
 * click listener to the whole row layout when the holder is created, not on each bind.
 */
package app.publicmode;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildDocumentBinding;
import app.listboard.MultiTypeAdapter;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

public final class ItemListingViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView imageView;
    public final CustomClickTextView titleView;

    public ItemListingViewHolder(MultiTypeAdapter adapter, ChildDocumentBinding binding) {
        super(binding.rootView);
        ImageView imageView = binding.itemListingImv;
        jb1.g(imageView, "itemListingImv");
        this.imageView = imageView;
        this.titleView = (CustomClickTextView) binding.itemListingTitle;
        // The listener is built with the constant 7, the adapter and this holder.
        binding.itemListingLayout.setOnClickListener(new MultiClickListener(7, adapter, this));
    }
}
