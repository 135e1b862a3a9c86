package app.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import com.google.android.gms.internal.ads.jb1;

import expandable.ExpandableItem;

public abstract class ExpandableViewHolder extends o_2 implements View.OnClickListener {

    /**
     * The `ExpandableViewHolder` class is an abstract base class that extends `o_2` and
     * implements `View.OnClickListener`. It is used as a base class for view holders in a
     * RecyclerView that have expandable content.
     *
     * @param view The `view` parameter represents the view that will be displayed in the view holder.
     * It is an instance of the `View` class, which represents a basic UI component in Android.
     */
    public ExpandableViewHolder(View view) {
        super(view);
    }

    /**
     * The `boolean expanded` variable is a field in the `ExpandableViewHolder` class. It is used to
     * keep track of whether the view holder is currently expanded or collapsed.
     */
    public boolean expanded = false;

    /**
     * Forwards expand and collapse clicks to its `ExpandableAdapter`.
     */
    public ExpandListener listener;

    /**
     * Called by onClick with the value expanded held before the click.
     */
    public abstract void setExpanded(boolean args);

    /**
     * The function is called when this view is clicked, and it toggles the expansion state of the view
     * and notifies the listener.
     *
     * @param v The parameter `v` is an instance of the `View` class. It represents the view that was
     * clicked.
     */
    @Override
    public final void onClick(View v) {
        jb1.h(v, "v");
        // expanded flips before setExpanded runs, so an override reading the field already sees
        // the new state.
        if (expanded) {
            expanded = false;
            setExpanded(true);
            var listener = this.listener;
            if (listener != null) {
                int position = this.d();
                ExpandableAdapter adapter = listener.adapter;
                // Positions outside adapter.data are ignored, and no group change happens for
                // them.
                if (position < adapter.data.size() && position >= 0) {
                    adapter.expandGroup((ExpandableItem) adapter.data.get(position), position, true);
                }
            }
        } else {
            expanded = true;
            setExpanded(false);
            var listeners = this.listener;
            if (listeners != null) {
                int position = this.d();
                ExpandableAdapter adapter = listeners.adapter;
                if (position < adapter.data.size() && position >= 0) {
                    adapter.collapseGroup((ExpandableItem) adapter.data.get(position), position, true);
                }
            }
        }
    }
}
