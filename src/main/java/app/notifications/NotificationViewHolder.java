/*
 * The holder finds its views by id in the binding's root rather than through binding fields. It
 * keeps the adapter so a tap can reach that adapter's listener and items. One shared click
 * listener is installed on three views, so the receiver gets the tapped view and must tell them
 * apart itself.
 */
package app.notifications;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import app.adapter.MixedItemAdapter;
import app.databinding.ItemProgramDetailBinding;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;

/** A notification row: message, centre name, time, the read icon and the separator under it. */
public final class NotificationViewHolder extends o_2 {
    public final MixedItemAdapter adapter;
    public final View rootView;
    public final CustomClickTextView messageView;
    public final CustomClickTextView nameView;
    public final CustomClickTextView timeView;
    public final View readIndicator;
    public final View separatorView;

    public NotificationViewHolder(MixedItemAdapter adapter, ItemProgramDetailBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        View root = binding.getRoot();
        this.rootView = root;
        this.messageView = root.findViewById(R.id.item_notification_tv_msg);
        this.nameView = root.findViewById(R.id.item_notification_tv_name);
        this.timeView = root.findViewById(R.id.item_notification_tv_time);
        this.readIndicator = root.findViewById(R.id.item_notification_imv_read);
        this.separatorView = root.findViewById(R.id.item_notification_view);
        // The row, its read icon and its delete button hand the tap to the list's listener (NotificationsFragment.onItemClick).
        View.OnClickListener click = v -> {
            // The position is read at tap time, so the one listener set here reports whatever
            // position the holder has when tapped.
            int position = getBindingAdapterPosition();
            // A position of -1 is never used as an index into displayItems; the tap is dropped
            // instead.
            if (position == -1) {
                return;
            }
            adapter.clickListener.onItemClick(position, v, adapter.displayItems.get(position));
        };
        root.setOnClickListener(click);
        readIndicator.setOnClickListener(click);
        root.findViewById(R.id.item_notification_btn_delete).setOnClickListener(click);
    }
}
