package app.market;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MarketCommentBinding;
import app.listboard.MultiViewAdapter;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

/**
 * A buy/swap/sell row of MultiViewAdapter (kind 1, item_buy_swap_sell): the binding's slots are the
 * edit button, the picture, the comment count, the price and the title. A tap on the row or on the
 * edit button goes to the adapter's click listener with the row's item.
 */
public final class MarketViewHolder extends RecyclerView.ViewHolder {
    public final ImageView editButton;
    public final ScalingImageView imageView;
    public final CustomTextView commentCountText;
    public final CustomTextView priceText;
    public final CustomTextView titleText;

    public MarketViewHolder(MultiViewAdapter adapter, MarketCommentBinding binding) {
        super(binding.rootView);
        this.editButton = (ImageView) binding.slot1;
        this.imageView = (ScalingImageView) binding.slot2;
        this.commentCountText = (CustomTextView) binding.slot3;
        this.priceText = (CustomTextView) binding.slot4;
        this.titleText = (CustomTextView) binding.slot5;
        View.OnClickListener click = view -> {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.clickListener != null) {
                adapter.clickListener.onItemClick(position, view, adapter.displayItems.get(position));
            }
        };
        itemView.setOnClickListener(click);
        editButton.setOnClickListener(click);
    }
}
