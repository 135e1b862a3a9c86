/*
 * Wraps one gallery row's inflated views in a RecyclerView holder so the adapter can fill them
 * directly. The constructor reads the play button, thumbnail, check box, name label and size label
 * from the MarketCommentBinding and keeps them in final fields. It then wires the thumbnail to a
 * shared BoardClickListener2 and makes the size label visible.
 */
package app.adapter2;

import app.board.BoardClickListener2;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.jb1;

import databinding.MarketCommentBinding;

public final class GalleryViewHolder extends o_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ImageView playButton;
    public final RectangleImageView thumbnail;
    public final CheckBox checkBox;
    public final CustomClickTextView nameView;
    public final CustomClickTextView sizeView;

    public GalleryViewHolder(MediaDiaryAdapter adapter, MarketCommentBinding binding) {
        super(binding.getRoot());

        ImageView playButtonView = (ImageView) binding.itemGalleryBtnPlay;
        jb1.g(playButtonView, "itemGalleryBtnPlay");
        this.playButton = playButtonView;

        RectangleImageView thumbnailView = (RectangleImageView) binding.itemGalleryImvThumb;
        jb1.g(thumbnailView, "itemGalleryImvThumb");
        this.thumbnail = thumbnailView;

        CheckBox checkBoxView = (CheckBox) binding.itemGalleryCb;
        jb1.g(checkBoxView, "itemGalleryCb");
        this.checkBox = checkBoxView;

        CustomClickTextView nameTextView = (CustomClickTextView) binding.itemGalleryTvName;
        jb1.g(nameTextView, "itemGalleryTvName");
        this.nameView = nameTextView;

        CustomClickTextView sizeTextView = (CustomClickTextView) binding.itemGalleryTvSize;
        jb1.g(sizeTextView, "itemGalleryTvSize");
        this.sizeView = sizeTextView;

        // Only the thumbnail gets a click listener; the play button, check box and labels get none
        // here. Action code 18 selects this row's branch inside the shared BoardClickListener2,
        // which also receives the adapter and this holder.
        thumbnail.setOnClickListener(new BoardClickListener2(18, adapter, this));
        // 0 is View.VISIBLE, so every new holder starts with its size label showing until a bind
        // changes it.
        sizeView.setVisibility(0);
    }
}
