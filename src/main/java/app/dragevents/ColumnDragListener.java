package app.dragevents;

import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.DragItemRecyclerView;

/**
 * Drag events of one board column's card list, passed to the board's listener with the column
 * the list sits in (as draglistview's BoardView does for the columns it adds itself).
 */
public final class ColumnDragListener implements DragItemRecyclerView.DragItemListener {
    public final BoardView board;
    public final DragItemRecyclerView recyclerView;
    private int startColumn = -1;
    private int startRow = -1;

    public ColumnDragListener(BoardView board, DragItemRecyclerView recyclerView) {
        this.board = board;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDragStarted(int itemPosition, float x, float y) {
        startColumn = board.mLists.indexOf(recyclerView);
        startRow = itemPosition;
        if (board.mBoardListener != null) {
            board.mBoardListener.onItemDragStarted(startColumn, startRow);
        }
    }

    @Override
    public void onDragging(int itemPosition, float x, float y) {
    }

    @Override
    public void onDragEnded(int newItemPosition) {
        if (board.mBoardListener != null) {
            board.mBoardListener.onItemDragEnded(startColumn, startRow, board.mLists.indexOf(recyclerView), newItemPosition);
        }
    }
}
