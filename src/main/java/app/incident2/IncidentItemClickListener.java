/*
 * Sends a click on an incident row to the adapter's item click listener. It passes the row's
 * current index, the clicked view and the item at that index in displayItems. The int field
 * selects a switch branch, but both branches run the same steps. So the container click (0) and
 * the viewed-action click (1) set up in IncidentViewHolder behave the same way.
 */
package app.incident2;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;



import com.google.android.gms.internal.ads.jb1;

import app.listboard.MultiTypeAdapter;

import app.ui.base.BaseAdapter2;

import listeners.ItemClickListener;

public final class IncidentItemClickListener implements View.OnClickListener {
    /**
     * Despite its name, this selects a switch branch and is not a row index; the index is read
     * from the holder when the click happens.
     */
    public final int position;
    public final MultiTypeAdapter adapter;
    public final IncidentViewHolder holder;

    public IncidentItemClickListener(MultiTypeAdapter adapter, IncidentViewHolder holder, int n) {
        this.position = n;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View ad) {
        final int position = this.position;
        RecyclerView.ViewHolder o = this.holder;
        BaseAdapter2 baseAdapter = this.adapter;
        switch (position) {
            default: {
                jb1.h(baseAdapter, "this$0");
                jb1.h(o, "this$1");
                ItemClickListener f = baseAdapter.clickListener;
                // When no click listener is set on the adapter, the click is ignored.
                if (f != null) {
                    // The binding adapter position is read at click time rather than at bind time,
                    // so it follows rows that moved after they were bound.
                    int index = o.getBindingAdapterPosition();
                    // NO_POSITION (-1) means the holder currently has no adapter position, and
                    // returning here avoids displayItems.get(-1).
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Object item = baseAdapter.displayItems.get(index);
                    jb1.e(ad);
                    f.onItemClick(index, ad, item);
                }
                return;
            }
            case 0: {
                jb1.h(baseAdapter, "this$0");
                jb1.h(o, "this$1");
                ItemClickListener f = baseAdapter.clickListener;
                if (f != null) {
                    int index = o.getBindingAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Object item = baseAdapter.displayItems.get(index);
                    jb1.e(ad);
                    f.onItemClick(index, ad, item);
                }
                return;
            }
        }
    }
}
