package app.touch;

/** A view holder that DragSwipeCallback lifts while dragged and resets (clearView) when dropped. */
public interface TouchHolder {
}
