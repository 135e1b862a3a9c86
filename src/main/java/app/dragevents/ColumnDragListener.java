package app.dragevents;

import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.DragItemRecyclerView;

/**
 * Drag events of one board column's card list, passed to a board listener with the column the
 * list sits in. draglistview's BoardView gives the columns it adds (BoardView.addColumn) its own
 * listener of this kind, so the app's board screen does not use this one.
 */
public final class ColumnDragListener implements DragItemRecyclerView.DragItemListener {
    public final BoardView board;
    public final DragItemRecyclerView recyclerView;
    public final BoardView.BoardListener listener;
    private int startColumn = -1;
    private int startRow = -1;

    public ColumnDragListener(BoardView board, DragItemRecyclerView recyclerView, BoardView.BoardListener listener) {
        this.board = board;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    /** The index of this list's column on the board, or -1. */
    private int column() {
        for (int i = 0; i < board.getColumnCount(); i++) {
            if (board.getRecyclerView(i) == recyclerView) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDragStarted(int itemPosition, float x, float y) {
        startColumn = column();
        startRow = itemPosition;
        if (listener != null) {
            listener.onItemDragStarted(startColumn, startRow);
        }
    }

    @Override
    public void onDragging(int itemPosition, float x, float y) {
    }

    @Override
    public void onDragEnded(int newItemPosition) {
        if (listener != null) {
            listener.onItemDragEnded(startColumn, startRow, column(), newItemPosition);
        }
    }
}
