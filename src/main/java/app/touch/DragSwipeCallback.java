/*
 * Drives dragging and swiping of RecyclerView items through ItemTouchHelper for an
 * EditMediaAdapter. getMovementFlags picks the directions from the layout manager. onChildDraw
 * moves the view, and at the start of a drag it lifts the view above its siblings and saves the
 * old elevation in a view tag. clearView restores that elevation and resets translation, alpha and
 * preview padding. onMove and onSwiped pass binding-adapter positions to the adapter.
 */
package app.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.editmedia.ui.EditMediaAdapter;
import app.editmedia.ui.EditMediaViewHolder;
import app.res.ResourceIds;

import com.google.android.gms.internal.ads.jb1;

public final class DragSwipeCallback extends ItemTouchHelper.Callback {
    /**
     * Receives item moves and dismissals; it is set once from the EditMediaAdapter passed to the
     * constructor.
     */
    public final TouchAdapter adapterCallback;

    public DragSwipeCallback(final EditMediaAdapter adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public final void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        jb1.h((Object) recyclerView, "recyclerView");
        jb1.h((Object) viewHolder, "viewHolder");
        final int item_touch_helper_previous_elevation = ResourceIds.item_touch_helper_previous_elevation;
        final View view = viewHolder.itemView;
        // Restore the elevation saved when the drag started
        final Object tag = view.getTag(item_touch_helper_previous_elevation);
        // Only a Float tag is restored; with no saved tag the current elevation is left as it is.
        if (tag instanceof Float) {
            ViewCompat.setZ(view, ((Number) tag).floatValue());
        }
        // Clearing the tag lets the next drag save a fresh elevation, because onChildDraw saves
        // only when the tag is null.
        view.setTag(ResourceIds.item_touch_helper_previous_elevation, (Object) null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setAlpha(1.0f);
        // Holders that are TouchHolder also get their preview image padding reset to zero.
        if (viewHolder instanceof TouchHolder) {
            ((EditMediaViewHolder) viewHolder).previewImage.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public final int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        jb1.h((Object) recyclerView, "recyclerView");
        jb1.h((Object) viewHolder, "viewHolder");
        // Grids drag in all four directions; lists drag vertically and swipe horizontally
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return 983055;
        }
        return 208947;
    }

    @Override
    public final void onChildDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        jb1.h((Object) canvas, "c");
        jb1.h((Object) recyclerView, "recyclerView");
        jb1.h((Object) viewHolder, "viewHolder");
        final View view = viewHolder.itemView;
        // Alpha falls linearly with distance in either direction. For example, on a 400 px wide
        // view a dX of 100 or -100 gives 0.75, and 400 gives 0; only X moves in this branch.
        if (actionState == 1) {
            // Swiping fades the item out as it moves away
            view.setAlpha(1.0f - Math.abs(dX) / view.getWidth());
            view.setTranslationX(dX);
        }
        else {
            // Elevation is raised once per drag. The null tag check skips this after the first
            // frame, and isCurrentlyActive keeps it from running while the item animates back.
            if (isCurrentlyActive && view.getTag(ResourceIds.item_touch_helper_previous_elevation) == null) {
                // Lift the dragged item above all its siblings
                final Float z = ViewCompat.getZ(view);
                final int childCount = recyclerView.getChildCount();
                float max = 0.0f;
                // Example: siblings at Z 0, 2 and 4 give a max of 4, so the dragged view goes to
                // 5; with no other children max stays 0 and it goes to 1.
                for (int i = 0; i < childCount; i++) {
                    final View child = recyclerView.getChildAt(i);
                    if (child != view) {
                        final float childZ = ViewCompat.getZ(child);
                        if (childZ > max) {
                            max = childZ;
                        }
                    }
                }
                ViewCompat.setZ(view, max + 1.0f);
                view.setTag(ResourceIds.item_touch_helper_previous_elevation, (Object) z);
            }
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The adapter's boolean result is returned as whether the move was accepted.
        return adapterCallback.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is ignored; only the position is passed on.
        adapterCallback.onItemDismiss(viewHolder.getBindingAdapterPosition());
    }
}
