/*
 * Supplies a RecyclerView with collage layout choices, one card per position from 0 to
 * maxCollageType. Binding turns the position into a grid type string and row count for
 * CustomGridMediaView, colours the card whose position equals selectedIndex, and attaches a click
 * listener built with this adapter and that position. selectedIndex is only read at bind time, so
 * a new selection shows once the affected cards are rebound.
 */
package app.editmedia.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.p_2;
import androidx.recyclerview.widget.RecyclerView;

import app.color.ColorConstants;
import app.color.ColorResolver;
import app.databinding.FormItemBinding;
import app.dispatch.StringFormatter;
import app.injection.ColorRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import listeners.ItemClickListener;
import app.ui.base.BaseAdapter2;

import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;

import com.google.android.gms.internal.ads.jb1;

import i6.r_2;

public final class CollageLayoutAdapter extends BaseAdapter2 {
    public final Context context;
    /**
     * Highest position served; getItemCount adds one, so the starting value 6 gives seven cards,
     * positions 0 to 6, one per case in the switch below.
     */
    public int maxCollageType;
    /**
     * An int field starts at 0, so the first card is highlighted until this is changed.
     */
    public int selectedIndex;

    public CollageLayoutAdapter(Context ctx, ItemClickListener listener) {
        jb1.h(ctx, "ctx");
        jb1.h(listener, "listener");
        this.context = ctx;
        this.maxCollageType = 6;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.maxCollageType + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollageViewHolder collageViewHolder = (CollageViewHolder) holder;
        // These defaults serve position 0 and any position without a case: position 0 is "grid2a"
        // with 1 row, position 1 keeps "grid2a" but uses 2 rows.
        int gridRowSize = 1;
        String gridType = "grid2a";
        switch (position) {
            case 1:
                gridRowSize = 2;
                break;
            case 2:
                gridType = "grid2b";
                gridRowSize = 2;
                break;
            case 3:
                gridType = "grid3a";
                gridRowSize = 3;
                break;
            case 4:
                gridType = "grid3b";
                gridRowSize = 3;
                break;
            case 5:
                gridType = "grid4a";
                gridRowSize = 4;
                break;
            case 6:
                gridType = "grid4b";
                gridRowSize = 4;
                break;
        }
        collageViewHolder.collageGrid.setMediaCollages(gridRowSize, gridType);
        // For example, with selectedIndex 3 only the "grid3a" card gets the blue background and
        // every other card white.
        int color = this.selectedIndex == position ? ColorRes.blue : ColorRes.white;
        Object lock = ColorConstants.lock;
        int colorInt = ColorResolver.getColor(this.context, color);
        CardView cardView = collageViewHolder.collageCard;
        cardView.setCardBackgroundColor(colorInt);
        cardView.setOnClickListener(new p_2(this, position, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = LayoutRes.item_edit_media_collage;
        // attachToRoot is false because RecyclerView adds the item view itself.
        View itemView = StringFormatter.layoutInflater(parent, "parent").inflate(layoutId, parent, false);
        CardView cardView = (CardView) itemView;
        int id = IdRes.item_edit_media_collage_grid_view;
        CustomGridMediaView collageGrid = (CustomGridMediaView) r_2.c(id, itemView);
        if (collageGrid != null) {
            // The same CardView goes in twice; CollageViewHolder reads both binding.root and
            // binding.card as CardView.
            FormItemBinding binding = new FormItemBinding(cardView, cardView, collageGrid, 7);
            return new CollageViewHolder(binding);
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
