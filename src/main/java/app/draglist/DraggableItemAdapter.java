package app.draglist;

/**
 * A card adapter whose rows can be picked up: draglistview's DragItemAdapter (through
 * DragListAdapter), which keeps the column's list, the dragged card's id and the drag-start
 * callback it hands to each row holder.
 */
public abstract class DraggableItemAdapter extends DragListAdapter {
}
