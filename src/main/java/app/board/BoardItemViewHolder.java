package app.board;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLayoutBinding;
import app.injection.IdRes;
import app.receiver.ClickListener;
import app.recycler.BaseViewHolder;
import app.recycler.LongClickHandler;
import app.recycler.LongClickListener;
import app.touch.TouchListener;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.ScalingImageView;

/**
 * Holds one board row. Clicking the row hands the BoardModel at this holder's position to the
 * adapter's listener.
 */
public final class BoardItemViewHolder extends BaseViewHolder {
    public final CustomClickTextView descriptionView;
    public final RecyclerView staffRecyclerView;
    public final ScalingImageView imageView;
    public final View relevanceView;

    public BoardItemViewHolder(BoardDetailsAdapter boardDetailsAdapter, ItemLayoutBinding marketCommentBinding) {
        // The item root starts a drag on a long press when enabled, otherwise on touch.
        super(marketCommentBinding.getRoot(), IdRes.item_board_item_root, boardDetailsAdapter.enabled);
        final ConstraintLayout layout = marketCommentBinding.getRoot();
        final CustomClickTextView itemBoardItemTvDes = (CustomClickTextView) marketCommentBinding.itemBoardItemTvDes;
        this.descriptionView = itemBoardItemTvDes;
        final RecyclerView itemBoardItemRecyclerViewStaff = (RecyclerView) marketCommentBinding.itemBoardItemRecyclerViewStaff;
        this.staffRecyclerView = itemBoardItemRecyclerViewStaff;
        final ScalingImageView itemBoardItemImv = (ScalingImageView) marketCommentBinding.itemBoardItemImv;
        this.imageView = itemBoardItemImv;
        final View itemBoardItemVRelevance = (View) marketCommentBinding.itemBoardItemVRelevance;
        this.relevanceView = itemBoardItemVRelevance;
        // A view keeps only one click listener, so this replaces the one the super constructor set;
        // this call must stay after that one for BoardClickListener2 to handle row clicks.
        layout.setOnClickListener(new BoardClickListener2(0, boardDetailsAdapter, this));
        final LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(0, false);
        // With a fixed size, changes to the staff adapter's contents do not make the RecyclerView
        // lay itself out again.
        this.staffRecyclerView.setHasFixedSize(true);
        this.staffRecyclerView.setLayoutManager(linearLayoutManagerWrapper);
    }
}
