/*
 * Holds the thumbnail, play button and checkbox of one collage item, read from its binding. It
 * attaches a click listener and a check-change listener that both receive the adapter and this
 * holder, so events can be routed back to the adapter.
 */
package app.collage;

import app.board.BoardClickListener2;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.RectangleImageView;

import app.listboard.MultiTypeAdapter;

import app.checklist.CheckChangeListener;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemRoomBinding;

public final class CollageViewHolder extends o_2 {

    public final RectangleImageView thumbnail;
    public final ImageView playButton;
    public final CheckBox checkBox;

    public static final int DEFAULT_VALUE = 0;

    public CollageViewHolder(MultiTypeAdapter adapter, ItemRoomBinding binding) {
        super(binding.getRootView());

        RectangleImageView itemCollageImvThumb = (RectangleImageView) binding.itemCollageImvThumb;
        jb1.g(itemCollageImvThumb, "itemCollageImvThumb");
        this.thumbnail = itemCollageImvThumb;

        ImageView itemCollageBtnPlay = (ImageView) binding.itemCollageBtnPlay;
        jb1.g(itemCollageBtnPlay, "itemCollageBtnPlay");
        this.playButton = itemCollageBtnPlay;

        CheckBox itemCollageCb = (CheckBox) binding.itemCollageCb;
        jb1.g(itemCollageCb, "itemCollageCb");
        this.checkBox = itemCollageCb;

        // The codes 11 and 1 are passed as they are; both listeners are created once per holder in
        // this constructor, not on each bind.
        thumbnail.setOnClickListener(new BoardClickListener2(11, adapter, this));
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(adapter, this, 1));
    }
}
