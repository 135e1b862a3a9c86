/*
 * Holds a BoardDetailsActivity reference as a BoardEventListener and declares no methods of its
 * own.
 */
package app.board;

import app.draglist.BoardEventListener;

import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;

public final class BoardDetailsRef implements BoardEventListener {
    public final BoardDetailsActivity activity;

    public BoardDetailsRef(BoardDetailsActivity activity) {
        this.activity = activity;
    }
}
