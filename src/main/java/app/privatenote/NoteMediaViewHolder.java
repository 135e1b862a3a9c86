/*
 * Caches the thumbnail and play-icon views of one note media row from a FormItemBinding, and
 * routes thumbnail taps to a MultiClickListener that gets the owning MixedContentAdapter and this
 * holder.
 */
package app.privatenote;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.norrotia.MixedContentAdapter;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.jb1;

import databinding.FormItemBinding;

public final class NoteMediaViewHolder extends RecyclerView.ViewHolder {

    public static final int UNSET = 0;
    public final RectangleImageView thumbImageView;
    public final ImageView playImageView;

    public NoteMediaViewHolder(MixedContentAdapter adapter, FormItemBinding binding) {
        super(binding.getRoot());
        // The casts require the binding's fields to hold a RectangleImageView and an ImageView;
        // any other type throws ClassCastException here.
        RectangleImageView thumbImageView = (RectangleImageView) binding.thumbImageView;
        jb1.g(thumbImageView, "itemNoteMediaImvThumb");
        this.thumbImageView = thumbImageView;
        ImageView playImageView = (ImageView) binding.actionView;
        jb1.g(playImageView, "itemNoteMediaBtnPlay");
        this.playImageView = playImageView;
        thumbImageView.setOnClickListener(new MultiClickListener(6, adapter, this));
    }
}
