package app.dragcallbacks;

import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.DragItemRecyclerView;

/**
 * Asks the board's callback whether a card of this column may be dragged or dropped (every card
 * may when the board has no callback). kind is the caller's tag (0).
 */
public final class ColumnDragCallback implements DragItemRecyclerView.DragItemCallback {
    public final BoardView board;
    public final DragItemRecyclerView recyclerView;
    public final int kind;

    public ColumnDragCallback(BoardView board, DragItemRecyclerView recyclerView, int kind) {
        this.board = board;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public boolean canDragItemAtPosition(int dragPosition) {
        int column = board.mLists.indexOf(recyclerView);
        return board.mBoardCallback == null || board.mBoardCallback.canDragItemAtPosition(column, dragPosition);
    }

    @Override
    public boolean canDropItemAtPosition(int dropPosition) {
        int column = board.mLists.indexOf(recyclerView);
        return board.mBoardCallback == null || board.mBoardCallback.canDropItemAtPosition(column, dropPosition, column, dropPosition);
    }
}
