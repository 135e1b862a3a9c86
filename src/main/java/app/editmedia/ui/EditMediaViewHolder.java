/*
 * Holds the views of one media slot and wires its add and remove buttons once, when the holder is
 * created, rather than on each bind. The adapter toggles these views' visibility on every bind, so
 * one holder serves both the add-tile and preview states. The holder itself is what a touch on the
 * preview passes to the adapter's ItemSelectListener.
 */
package app.editmedia.ui;

import android.widget.ImageView;

import androidx.media3.ui.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.board.BoardClickListener2;
import app.databinding.MarketCommentBinding;
import app.touch.TouchHolder;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.jb1;

public final class EditMediaViewHolder extends RecyclerView.ViewHolder implements TouchHolder {
    public static final int $stable = 0;
    public final RectangleImageView addButton;
    public final CustomClickTextView nameText;
    public final EditMediaAdapter owner;
    public final RectangleImageView previewImage;
    public final ImageView playIcon;
    public final ImageView removeButton;

    public EditMediaViewHolder(EditMediaAdapter owner, MarketCommentBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        RectangleImageView previewView = (RectangleImageView) binding.slot3;
        jb1.g(previewView, "itemEditMediaImvPreview");
        this.previewImage = previewView;
        RectangleImageView addView = (RectangleImageView) binding.slot1;
        jb1.g(addView, "itemEditMediaBtnAdd");
        this.addButton = addView;
        ImageView imageView = (ImageView) binding.slot2;
        jb1.g(imageView, "itemEditMediaBtnRemove");
        this.removeButton = imageView;
        ImageView imageView2 = (ImageView) binding.slot4;
        jb1.g(imageView2, "itemEditMediaPlay");
        this.playIcon = imageView2;
        CustomClickTextView nameView = (CustomClickTextView) binding.textName;
        jb1.g(nameView, "itemEditMediaTvName");
        this.nameText = nameView;
        // The add listener is given only the owning adapter, while the remove listener also gets
        // this holder.
        addView.setOnClickListener(new l_2(15, owner));
        imageView.setOnClickListener(new BoardClickListener2(16, this, owner));
    }
}
