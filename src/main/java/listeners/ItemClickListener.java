package listeners;

import android.view.View;

/** Receives a click on a list row: its position, the clicked view and the row's item. */
public interface ItemClickListener {
    void onItemClick(int position, View view, Object item);
}
