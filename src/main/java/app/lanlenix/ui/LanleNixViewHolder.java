/*
 * Holds an item card's add button, delete button and scalable image, and wires both buttons to the
 * DetailAdapter once, when the holder is created.
 */
package app.lanlenix.ui;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.board.BoardClickListener2;
import app.lanreza.DetailAdapter;
import app.databinding.DialogDiaryCompleteBinding;

import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.jb1;

public final class LanleNixViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ImageView addButton;
    public final ImageView deleteButton;
    public final ScalingImageView imageView;

    public LanleNixViewHolder(DetailAdapter adapter, DialogDiaryCompleteBinding binding) {
        super((CardView) binding.root);
        ImageView imageView = (ImageView) binding.buttonAdd;
        jb1.g(imageView, "itemLanleNixBtnAdd");
        this.addButton = imageView;
        ScalingImageView imageView2 = (ScalingImageView) binding.image;
        jb1.g(imageView2, "itemLanleNixImv");
        this.imageView = imageView2;
        ImageView imageView3 = (ImageView) binding.buttonDelete;
        jb1.g(imageView3, "itemLanleNixBtnDelete");
        this.deleteButton = imageView3;
        // Scaling is switched on here for every holder, not per bind.
        imageView2.scalingEnabled = true;
        imageView.setOnClickListener(new l_2(6, adapter));
        // The delete listener gets this holder as well as the adapter, while the add listener gets
        // only the adapter.
        imageView3.setOnClickListener(new BoardClickListener2(2, adapter, this));
    }
}
