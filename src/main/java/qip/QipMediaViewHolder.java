/*
 * Holds the views of one QIP media row: a rectangular image, a play button and a play label, all
 * taken from the binding's root. Only the image gets a click listener, a MultiClickListener built
 * from the adapter and this holder. The play button and label are only exposed as fields, and this
 * class sets no listener on them.
 */
package qip;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;



import app.listboard.MultiTypeAdapter;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.jb1;

import app.databinding.DialogDiaryCompleteBinding;

public final class QipMediaViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fixed view type constant for this holder's rows.
     */
    public static final int VIEW_TYPE_MEDIA = 0;
    public final RectangleImageView mediaImage;
    public final ImageView playButton;
    public final CustomClickTextView playLabel;

    public QipMediaViewHolder(MultiTypeAdapter multiTypeAdapter, DialogDiaryCompleteBinding dialogDiaryCompleteBinding) {
        super(dialogDiaryCompleteBinding.getRoot());
        RectangleImageView rectangleImageView = (RectangleImageView) dialogDiaryCompleteBinding.itemQipMediaImv;
        jb1.g(rectangleImageView, "itemQipMediaImv");
        this.mediaImage = rectangleImageView;
        ImageView imageView = (ImageView) dialogDiaryCompleteBinding.itemQipBtnPlay;
        jb1.g(imageView, "itemQipBtnPlay");
        this.playButton = imageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) dialogDiaryCompleteBinding.itemQipTvPlay;
        jb1.g(customClickTextView, "itemQipTvPlay");
        this.playLabel = customClickTextView;
        // Passing this holder along with the adapter lets the listener work from the holder and
        // the adapter together when the image is tapped.
        rectangleImageView.setOnClickListener(new MultiClickListener(12, multiTypeAdapter, this));
    }
}
