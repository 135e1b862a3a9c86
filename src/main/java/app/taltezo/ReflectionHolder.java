/*
 * Holds the views of one staff reflection row, found by id once when the holder is built. A tap
 * anywhere on the row reaches the adapter's click listener with the row's position, view and item.
 */
package app.taltezo;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildFilterDialogBinding;
import app.injection.IdRes;
import app.listboard.MultiTypeAdapter;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import listeners.ItemClickListener;

/**
 * One staff reflection in the list: staff avatar and name, title, date, type icon, draft mark and
 * a bar coloured by whether a manager gave feedback. A tap reports the reflection to the list's
 * listener.
 */
public final class ReflectionHolder extends RecyclerView.ViewHolder {
    public final ImageView draftView;
    public final CircularImageView staffAvatarView;
    public final ImageView typeView;
    public final CustomClickTextView dateView;
    public final CustomClickTextView staffNameView;
    public final CustomClickTextView titleView;
    public final View feedbackView;

    /**
     * Every view is looked up from the binding's root by id, so the inflated layout must contain
     * all seven ids.
     */
    public ReflectionHolder(MultiTypeAdapter adapter, ChildFilterDialogBinding binding) {
        super(binding.getRoot());
        View root = binding.getRoot();
        this.draftView = root.findViewById(IdRes.item_staff_reflection_imv_draft);
        this.staffAvatarView = root.findViewById(IdRes.item_staff_reflection_imv_profile);
        this.typeView = root.findViewById(IdRes.item_staff_reflection_imv_type);
        this.dateView = root.findViewById(IdRes.item_staff_reflection_tv_date);
        this.staffNameView = root.findViewById(IdRes.item_staff_reflection_tv_staff_name);
        this.titleView = root.findViewById(IdRes.item_staff_reflection_tv_title);
        this.feedbackView = root.findViewById(IdRes.item_staff_reflection_v_feedback);
        // The listener and the item are read at tap time, so a listener set on the adapter after
        // binding still hears taps.
        root.setOnClickListener(view -> {
            ItemClickListener listener = adapter.clickListener;
            int position = getBindingAdapterPosition();
            // getBindingAdapterPosition returns -1 (NO_POSITION) while the row is not bound to an
            // adapter position. Such taps are dropped, as are taps when no listener is set.
            if (listener != null && position >= 0) {
                listener.onItemClick(position, view, adapter.displayItems.get(position));
            }
        });
    }
}
