package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A draggable card row (draglistview's DragItemAdapter.ViewHolder state): itemRoot is the view that
 * starts a drag, itemId the card's id, dragStartListener the column's drag-start callback.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public View itemRoot;
    public long itemId;
    public Object dragStartListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
