package board;

import com.woxthebox.draglistview.BoardView;

import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;

/**
 * BoardDetailsActivity's board events. Nothing in the app reacts to card or column drags (no
 * caller sends boards/cards/update/order), so every event is ignored.
 */
public final class BoardDetailsBoardListener implements BoardView.BoardListener {
    public final BoardDetailsActivity activity;

    public BoardDetailsBoardListener(BoardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDragStarted(int column, int row) {
    }

    @Override
    public void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow) {
    }

    @Override
    public void onItemChangedPosition(int oldColumn, int oldRow, int newColumn, int newRow) {
    }

    @Override
    public void onItemChangedColumn(int oldColumn, int newColumn) {
    }

    @Override
    public void onFocusedColumnChanged(int oldColumn, int newColumn) {
    }

    @Override
    public void onColumnDragStarted(int position) {
    }

    @Override
    public void onColumnDragChangedPosition(int oldPosition, int newPosition) {
    }

    @Override
    public void onColumnDragEnded(int fromPosition, int toPosition) {
    }
}
