package listeners;

import android.view.View;

/** Receives a click on a list row: its position, the clicked view and the row's item. */
public interface ItemClickListener {
    void onItemClick(int position, View view, Object item);

    /** A click on the list's header row; most lists have none. */
    default void onHeaderClick(View view) {
    }
}
