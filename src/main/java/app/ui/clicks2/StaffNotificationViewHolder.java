/*
 * Wraps one room list item for a RecyclerView. The constructor casts three slots of the shared
 * ItemRoomBinding to the time, avatar and message views. It then makes the root RelativeLayout
 * clickable with a MultiClickListener that gets code 0, the adapter and this holder.
 */
package app.ui.clicks2;

import android.view.View;
import android.widget.RelativeLayout;

import databinding.ItemRoomBinding;
import app.listboard.MultiTypeAdapter;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

public final class StaffNotificationViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final CustomClickTextView timeView;
    public final CustomImageButton avatarView;
    public final CustomClickTextView messageView;

    public StaffNotificationViewHolder(final MultiTypeAdapter adapter, final ItemRoomBinding binding) {
        super((RelativeLayout) binding.rootView);

        final int TYPE_CLICK = 11;

        // Each cast throws ClassCastException if the binding slot holds another view class, so the
        // layout must keep third, first and second as these types.
        timeView = (CustomClickTextView) binding.third;
        avatarView = (CustomImageButton) binding.first;
        messageView = (CustomClickTextView) binding.second;

        // The shared binding exposes the same root view for every layout type.
        final View v;
        switch (binding.kind) {
            case TYPE_CLICK:
                v = (RelativeLayout) binding.rootView;
                break;
            default:
                v = (RelativeLayout) binding.rootView;
        }
        v.setOnClickListener(new MultiClickListener(0, adapter, this));
    }
}
