package app.draglist;

import java.util.List;

/**
 * A card adapter whose rows can be picked up (draglistview's DragItemAdapter state): items is the
 * column's list, draggingItemId / dropTargetId the ids of the card being dragged and of its drop
 * target (-1 for none), dragStartListener is handed to each row holder, and hasStableIds tells the
 * row holders to start a drag on a long press (true) instead of on touch.
 */
public abstract class DraggableItemAdapter extends DragListAdapter {
    public List items;
    public long draggingItemId = -1L;
    public long dropTargetId = -1L;
    public Object dragStartListener;
    public boolean hasStableIds = true;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A card's id: the identity of its list entry, stable while the list holds the same objects. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(items.get(position));
    }
}
