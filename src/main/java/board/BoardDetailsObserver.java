package board;

import androidx.lifecycle.Observer;

import app.board.BoardDetailsCallback;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;

/**
 * BoardDetailsActivity's three streams, handled by app.board.BoardDetailsCallback in the same mode:
 * 0 the board (rebuilds the columns), 1 an added list, 2 an updated list.
 */
public final class BoardDetailsObserver implements Observer<Object> {
    public final BoardDetailsCallback callback;

    public BoardDetailsObserver(BoardDetailsActivity activity, int mode) {
        this.callback = new BoardDetailsCallback(activity, mode);
    }

    @Override
    public void onChanged(Object value) {
        callback.onChanged(value);
    }
}
