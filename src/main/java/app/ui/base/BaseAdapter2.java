package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemClickListener;

/**
 * Base of the Java list adapters: sourceItems is the list given (an ArrayList kept as it is, so
 * rows its owner adds show on notify), displayItems either shares sourceItems' list or is a
 * separate empty list; getItemCount counts displayItems; row clicks go to clickListener.
 */
public abstract class BaseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Object> sourceItems;
    public ItemClickListener clickListener;
    public ArrayList<Object> displayItems = new ArrayList<>();

    public void setItems(List<?> newItems) {
        sourceItems = newItems == null ? null : newItems instanceof ArrayList ? (ArrayList<Object>) newItems : new ArrayList<>(newItems);
        // Non-null input makes displayItems the same list as sourceItems; null input
        // gives a fresh empty list.
        displayItems = sourceItems != null ? sourceItems : new ArrayList<>();
    }

    /** The items given to setItems (an empty list when none were). */
    public List<Object> getItems() {
        return sourceItems != null ? sourceItems : displayItems;
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }
}
