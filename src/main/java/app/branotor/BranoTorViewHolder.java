/*
 * Holds one room-item row of a MixedItemAdapter list, keeping the title, time and staff text views
 * from an ItemRoomBinding. A tap anywhere on the row's root view goes to a BoardClickListener2
 * built with 12, the adapter and this holder.
 */
package app.branotor;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import app.adapter.MixedItemAdapter;
import app.board.BoardClickListener2;
import databinding.ItemRoomBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

public final class BranoTorViewHolder extends o_2 {
    /**
     * Public constant 0 declared for this row kind; nothing in this class reads it.
     */
    public static final int VIEW_TYPE = 0;
    public final CustomClickTextView staffView;
    public final CustomClickTextView timeView;
    public final CustomClickTextView titleView;


    public BranoTorViewHolder(MixedItemAdapter mixedItemAdapter, ItemRoomBinding itemRoomBinding) {
        super(itemRoomBinding.getRoot());
        View view = itemRoomBinding.getRoot();
        CustomClickTextView customClickTextView = (CustomClickTextView) itemRoomBinding.tvTitle;
        jb1.g(customClickTextView, "tvTitle");
        this.titleView = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) itemRoomBinding.tvTime;
        jb1.g(customClickTextView2, "tvTime");
        this.timeView = customClickTextView2;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) itemRoomBinding.tvStaff;
        jb1.g(customClickTextView3, "tvStaff");
        this.staffView = customClickTextView3;
        // Only the root gets a click listener here; the three text views get none in this class.
        view.setOnClickListener(new BoardClickListener2(12, mixedItemAdapter, this));
    }
}
