/*
 * Holder for one evaluation image cell: the CardView root of a ChipItemBinding becomes the item
 * view, and its content view, cast to SquareImageView, is kept as evaluationImage.
 */
package app.programdetail;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ChipItemBinding;

import au.com.dortelio.ui.view.SquareImageView;

import com.google.android.gms.internal.ads.jb1;

public final class EvaluationImageViewHolder extends RecyclerView.ViewHolder {
    public final SquareImageView evaluationImage;

    public EvaluationImageViewHolder(ChipItemBinding binding) {
        super((CardView) binding.rootView);
        SquareImageView imageView = (SquareImageView) binding.content;
        jb1.g(imageView, "evaluationImvTemp");
        evaluationImage = imageView;

    }
}
