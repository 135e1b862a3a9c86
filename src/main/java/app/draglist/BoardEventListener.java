package app.draglist;

/** Marker of objects that receive a board's events (app.board.BoardDetailsRef); it declares no methods. */
public interface BoardEventListener {
}
