/*
 * Holds the text and front views of one booking row, taken from an EightViewBinding, for
 * TalleTraAdapter to fill when binding. The constructor also wires clicks: the front view gets a
 * ViewClickListener with id 0, and the delete button a BoardClickListener2 built with the adapter
 * and this holder.
 */
package app.talletra;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.board.BoardClickListener2;
import databinding.EightViewBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

public final class TalleTraViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Read by ViewClickListener when handling click id 0.
     */
    public static final int DEFAULT_ID = 0;

    public final CustomClickTextView roomView;
    public final CustomClickTextView timeView;
    public final CustomClickTextView nameView;

    public final CustomTextView statusView;
    public final RelativeLayout frontView;

    public TalleTraViewHolder(TalleTraAdapter adapter, EightViewBinding eightViewBinding) {
        super((FrameLayout)eightViewBinding.root);

        final CustomClickTextView roomView = (CustomClickTextView) eightViewBinding.itemTalleTraTvRoom;
        this.roomView = roomView;

        final CustomClickTextView timeView = (CustomClickTextView) eightViewBinding.itemTalleTraTvTime;
        this.timeView = timeView;

        final CustomClickTextView nameView = (CustomClickTextView) eightViewBinding.itemTalleTraTvName;
        this.nameView = nameView;

        CustomTextView statusView = (CustomTextView) eightViewBinding.itemCasualTvStatus;
        this.statusView = statusView;

        RelativeLayout frontView = (RelativeLayout) eightViewBinding.itemCasualViewFront;
        this.frontView = frontView;
        // Id 0 triggers no action in ViewClickListener, but setting a listener still makes the
        // front view clickable.
        this.frontView.setOnClickListener(new ViewClickListener(0));

        ((CustomClickTextView) eightViewBinding.itemHomeBtnDelete)
                .setOnClickListener(new BoardClickListener2(4, adapter, this));
    }
}
