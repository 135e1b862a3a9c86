/*
 * Keeps the checkbox and thumbnail views of an item built from ItemRoomBinding, with the root
 * RelativeLayout as the holder's view. Taps on the binding's click area go back to the
 * MixedItemAdapter through BoardClickListener2 with code 23 and this holder.
 */
package app.dormevia;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapter.MixedItemAdapter;
import app.board.BoardClickListener2;
import databinding.ItemRoomBinding;

import com.google.android.gms.internal.ads.jb1;

public final class KbcViewHolder extends androidx.recyclerview.widget.o_2 {
    public static final int CLASS_INIT;
    public final CheckBox checkBox;
    public final ImageView thumbnailView;

    static {
        // Fixed at 0 by the static initializer.
        CLASS_INIT = 0;
    }

    public KbcViewHolder(MixedItemAdapter mixedItemAdapter, ItemRoomBinding checkItemBinding) {
        // The root RelativeLayout becomes itemView; clickArea, not the root, gets the listener.
        super((RelativeLayout) checkItemBinding.root);
        CheckBox checkBox = (CheckBox) checkItemBinding.checkBox;
        jb1.g(checkBox, "itemKbcCb");
        this.checkBox = checkBox;
        ImageView imageView = (ImageView) checkItemBinding.thumbnail;
        jb1.g(imageView, "itemKbcImvThumb");
        this.thumbnailView = imageView;
        ((RelativeLayout) checkItemBinding.clickArea).setOnClickListener(new BoardClickListener2(23, mixedItemAdapter, this));
    }
}
