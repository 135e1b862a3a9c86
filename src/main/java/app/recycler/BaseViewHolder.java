package app.recycler;

import android.view.View;

import com.woxthebox.draglistview.DragItemAdapter;

/**
 * A draggable card row: draglistview's DragItemAdapter.ViewHolder under the name the code keeps.
 * handleResId names the view that starts a drag, on a long press when dragOnLongPress is true,
 * else on touch.
 */
public abstract class BaseViewHolder extends DragItemAdapter.ViewHolder {
    public BaseViewHolder(View itemView, int handleResId, boolean dragOnLongPress) {
        super(itemView, handleResId, dragOnLongPress);
    }
}
