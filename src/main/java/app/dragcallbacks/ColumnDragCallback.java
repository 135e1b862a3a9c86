package app.dragcallbacks;

import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.DragItemRecyclerView;

/**
 * Asks a board callback whether a card of this column may be dragged or dropped (every card may
 * when there is no callback). kind is the caller's tag (0). draglistview's BoardView gives the
 * columns it adds (BoardView.addColumn) its own callback of this kind, so the app's board screen
 * does not use this one.
 */
public final class ColumnDragCallback implements DragItemRecyclerView.DragItemCallback {
    public final BoardView board;
    public final DragItemRecyclerView recyclerView;
    public final int kind;
    public final BoardView.BoardCallback callback;

    public ColumnDragCallback(BoardView board, DragItemRecyclerView recyclerView, int kind, BoardView.BoardCallback callback) {
        this.board = board;
        this.recyclerView = recyclerView;
        this.kind = kind;
        this.callback = callback;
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
    public boolean canDragItemAtPosition(int dragPosition) {
        return callback == null || callback.canDragItemAtPosition(column(), dragPosition);
    }

    @Override
    public boolean canDropItemAtPosition(int dropPosition) {
        int column = column();
        return callback == null || callback.canDropItemAtPosition(column, dropPosition, column, dropPosition);
    }
}
