package app.touch;

/**
 * An adapter whose items DragSwipeCallback can move and swipe away. The defaults keep the list as
 * it is (a move is refused, a swipe changes nothing) for adapters that do not reorder.
 */
public interface TouchAdapter {
    default boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    default void onItemDismiss(int position) {
    }
}
