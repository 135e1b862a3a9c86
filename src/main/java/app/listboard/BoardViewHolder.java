package app.listboard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogDiaryCompleteBinding;
import au.com.dortelio.ui.view.CustomClickTextView;

/**
 * A board row of MultiViewAdapter (kind 0, item_board): the binding's slots are the edit button,
 * the staff strip, the creator line and the name. A tap on the row or on the edit button goes to
 * the adapter's click listener with the row's board (the screen tells them apart by view id).
 */
public final class BoardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView editButton;
    public final RecyclerView staffList;
    public final CustomClickTextView createdByText;
    public final CustomClickTextView nameText;

    public BoardViewHolder(MultiViewAdapter adapter, DialogDiaryCompleteBinding binding) {
        super(binding.rootView);
        this.editButton = (ImageView) binding.slot1;
        this.staffList = (RecyclerView) binding.slot2;
        this.createdByText = (CustomClickTextView) binding.slot3;
        this.nameText = (CustomClickTextView) binding.slot4;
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
