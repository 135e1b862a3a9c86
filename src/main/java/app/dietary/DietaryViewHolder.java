/*
 * Views of one dietary row. The constructor takes six views from the shared EightViewBinding by
 * slot. It also wires the row layout so a tap goes back to the MultiTypeAdapter through
 * BoardClickListener2 with code 13 and this holder.
 */
package app.dietary;

import androidx.recyclerview.widget.RecyclerView;
import app.board.BoardClickListener2;
import app.listboard.MultiTypeAdapter;
import databinding.EightViewBinding;

import android.widget.LinearLayout;



import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;


/**
 * Holds the views of one dietary row (item_dietary). MultiTypeAdapter passes them in binding slots:
 * 1 avatar, 2 the row layout, 3 allergies text, 4 allergies title, 5 name, 6 severe text,
 * 7 severe title.
 */
public final class DietaryViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final CustomClickTextView nameView;
    public final CircularImageView avatarView;
    public final CustomTextView allergiesView;
    public final CustomTextView allergiesTitleView;
    public final CustomTextView severeTitleView;
    public final CustomTextView severeView;

    static {
        // Fixed at 0 by the static initializer; nothing shown changes it.
        viewType = 0;
    }

    public DietaryViewHolder(MultiTypeAdapter adapter, EightViewBinding binding) {
        // The binding root becomes this holder's itemView.
        super(binding.getRoot());
        this.nameView = (CustomClickTextView) binding.slot5;
        this.avatarView = (CircularImageView) binding.slot1;
        this.allergiesView = (CustomTextView) binding.slot3;
        this.allergiesTitleView = (CustomTextView) binding.slot4;
        this.severeTitleView = (CustomTextView) binding.slot7;
        this.severeView = (CustomTextView) binding.slot6;
        ((LinearLayout) binding.slot2).setOnClickListener(new BoardClickListener2(13, adapter, this));
    }
}
