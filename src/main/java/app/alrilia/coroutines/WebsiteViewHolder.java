/*
 * Keeps the title and description text views of one website row for an adapter to fill. When the
 * holder is built, it puts a click listener on the row's clickable layout, passing the adapter,
 * the holder itself and the fixed code 20.
 */
package app.alrilia.coroutines;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MixedItemAdapter;
import app.board.BoardClickListener2;
import databinding.ItemRoomBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class WebsiteViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final CustomClickTextView description;
    public final CustomClickTextView title;

    public WebsiteViewHolder(
            MixedItemAdapter adapter,
            ItemRoomBinding binding
    ) {
        super(binding.getRoot());

        CustomClickTextView itemWebsiteDescription =
                (CustomClickTextView) binding.labelView;
        this.description = itemWebsiteDescription;

        CustomClickTextView itemWebsiteTitle = (CustomClickTextView) binding.titleView;
        this.title = itemWebsiteTitle;

        LinearLayout itemWebsiteLayout = (LinearLayout) binding.clickableView;
        // Attached once here, not on each bind, so the same listener stays with this holder as it
        // is recycled between rows.
        itemWebsiteLayout.setOnClickListener(new BoardClickListener2(
                20, adapter, this));
    }
}
