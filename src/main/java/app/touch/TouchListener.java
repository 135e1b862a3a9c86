package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Starts dragging a board row as soon as its item root is touched (the list's "drag on touch"
 * mode; the other mode starts it on a long press). The holder starts the drag itself: a holder
 * that is a {@link DragStart} gets the touched row's view; any other holder lets the touch through.
 */
public final class TouchListener implements View.OnTouchListener {
    /** A view holder that can start dragging its row. */
    public interface DragStart {
        boolean startDrag(View itemView);
    }

    public final Object holder;
    public final View itemView;

    public TouchListener(Object holder, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && holder instanceof DragStart) {
            return ((DragStart) holder).startDrag(itemView);
        }
        return false;
    }
}
