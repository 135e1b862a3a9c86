package app.draglist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of a board column's card adapter (draglistview's DragItemAdapter). columnCallback is the
 * drag-start callback the board gives each column (app.board.BoardDetailsCallback sets it).
 */
public abstract class DragListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object columnCallback;
}
