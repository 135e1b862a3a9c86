/*
 * Keeps the collage item's card and grid view, read once from the binding, so onBindViewHolder can
 * set the grid layout and card colour without looking views up again.
 */
package app.editmedia.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormItemBinding;

import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;

import com.google.android.gms.internal.ads.jb1;

public final class CollageViewHolder extends RecyclerView.ViewHolder {
    public final CardView collageCard;
    public final CustomGridMediaView collageGrid;

    public CollageViewHolder(FormItemBinding binding) {
        // The card itself is the item view handed to RecyclerView.
        super((CardView) binding.root);
        CustomGridMediaView gridView = (CustomGridMediaView) binding.gridView;
        jb1.g(gridView, "itemEditMediaCollageGridView");
        this.collageGrid = gridView;
        CardView card = (CardView) binding.card;
        jb1.g(card, "itemEditMediaCollageCard");
        this.collageCard = card;
    }
}
