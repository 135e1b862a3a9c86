/*
 * Holds one row of a DialogDiaryCompleteBinding for o_2 from the RecyclerView package. It keeps
 * three of the binding's slot views as name, comment and time, and sends taps on the whole row to
 * a listener that holds both the adapter and this holder.
 */
package app.ui.clicks;

import app.board.BoardClickListener2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;

import app.adapter.MixedItemAdapter;
import app.databinding.DialogDiaryCompleteBinding;

public final class MedicationViewHolder extends o_2 {

    public final CustomClickTextView nameView;

    public final CustomClickTextView commentView;

    public final CustomClickTextView timeView;

    public static final int DEFAULT_POSITION = 0;

    /**
     * slot3, slot2 and slot4 are cast to CustomClickTextView and become name, comment and time in
     * that order; the row layout's listener is a BoardClickListener2 built from 27, the adapter
     * and this holder.
     */
    public MedicationViewHolder(MixedItemAdapter adapter, DialogDiaryCompleteBinding binding) {
        super(binding.getRoot());

        CustomClickTextView nameView = (CustomClickTextView) binding.slot3;
        this.nameView = nameView;

        CustomClickTextView commentView = (CustomClickTextView) binding.slot2;
        this.commentView = commentView;

        CustomClickTextView timeView = (CustomClickTextView) binding.slot4;
        this.timeView = timeView;

        ((RelativeLayout) binding.layoutItem).setOnClickListener(
                new BoardClickListener2(
                        27,
                        adapter,
                        this
                )
        );

    }

}
