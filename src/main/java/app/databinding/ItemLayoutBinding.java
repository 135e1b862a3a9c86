/*
 * Holds the views of a board column card. It has no inflate or bind, so the caller finds every
 * view and passes it in, along with an int tag stored as kind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.ScalingImageView;

/**
 * Binding of item_board_item (a card of a board column), as BoardDetailsAdapter builds it. The
 * root is passed twice: as the root and as itemBoardItemRoot. kind is the adapter's tag (4).
 */
public final class ItemLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ScalingImageView itemBoardItemImv;
    public final RecyclerView itemBoardItemRecyclerViewStaff;
    /**
     * A separate field from rootView, although the class comment says callers pass the same layout
     * for both.
     */
    public final ConstraintLayout itemBoardItemRoot;
    public final CustomClickTextView itemBoardItemTvDes;
    public final View itemBoardItemVRelevance;
    /**
     * Stored as given; getRoot and the view fields do not depend on it.
     */
    public final int kind;

    public ItemLayoutBinding(ConstraintLayout rootView, ScalingImageView itemBoardItemImv, RecyclerView itemBoardItemRecyclerViewStaff,
            ConstraintLayout itemBoardItemRoot, CustomClickTextView itemBoardItemTvDes, View itemBoardItemVRelevance, int kind) {
        this.rootView = rootView;
        this.itemBoardItemImv = itemBoardItemImv;
        this.itemBoardItemRecyclerViewStaff = itemBoardItemRecyclerViewStaff;
        this.itemBoardItemRoot = itemBoardItemRoot;
        this.itemBoardItemTvDes = itemBoardItemTvDes;
        this.itemBoardItemVRelevance = itemBoardItemVRelevance;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
