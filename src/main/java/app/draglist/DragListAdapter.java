package app.draglist;

import com.woxthebox.draglistview.DragItemAdapter;

/**
 * Base of a board column's card adapter: draglistview's DragItemAdapter under the name the code
 * keeps (BoardView.addColumn takes it).
 */
public abstract class DragListAdapter extends DragItemAdapter {
}
