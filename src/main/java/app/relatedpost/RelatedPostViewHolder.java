/*
 * Row holder for a related post. It keeps the text view and the check box from a FormItemBinding,
 * and routes taps on the whole row to a MultiClickListener.
 */
package app.relatedpost;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormItemBinding;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

public final class RelatedPostViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;

    public final CustomClickTextView postText;
    public final CheckBox checkBox;

    public RelatedPostViewHolder(Adapter relatedPostAdapter, FormItemBinding binding) {
        super(binding.getRoot());
        // Here contentView is the post text and actionView the check box. The casts depend on the
        // binding being inflated from that row layout.
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.contentView;
        jb1.g(customClickTextView, "itemRelatedPostTvPost");
        this.postText = customClickTextView;
        CheckBox checkBox = (CheckBox) binding.actionView;
        jb1.g(checkBox, "itemRelatedPostCbCheck");
        this.checkBox = checkBox;
        // The listener gets code 13, the adapter and this holder, so the adapter can resolve the
        // tapped row from the holder.
        binding.getRoot().setOnClickListener(new MultiClickListener(13, relatedPostAdapter, this));
    }
}
