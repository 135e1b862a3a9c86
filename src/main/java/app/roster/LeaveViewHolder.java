/*
 * Holds the views of one leave row in a RecyclerView. The constructor takes the name text, the
 * avatar image and the day text from an ItemRoomBinding, passes each one with its field name to
 * jb1.g, and keeps it in a final field so binding code can fill the row without looking views up
 * again.
 */
package app.roster;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemRoomBinding;

public final class LeaveViewHolder extends RecyclerView.ViewHolder {

    public final CustomClickTextView leaveName;
    public final CircularImageView leaveAvatar;
    public final CustomClickTextView leaveDay;

    /**
     * The binding's root view becomes the holder's itemView. The two text views are cast to
     * CustomClickTextView, so a binding that holds another text view type fails here with a
     * ClassCastException.
     */
    public LeaveViewHolder(ItemRoomBinding binding) {
        super(binding.getRootView());
        CustomClickTextView appCompatTextView =
            (CustomClickTextView) binding.itemRosterLeaveName;
        jb1.g(
            appCompatTextView,
            "itemRosterLeaveName"
        );
        this.leaveName = appCompatTextView;
        CircularImageView circularImageView =
            (CircularImageView) binding.itemRosterLeaveAvatar;
        jb1.g(
            circularImageView,
            "itemRosterLeaveAvatar"
        );
        this.leaveAvatar = circularImageView;
        appCompatTextView =
            (CustomClickTextView) binding.itemRosterLeaveDay;
        jb1.g(
            appCompatTextView,
            "itemRosterLeaveDay"
        );
        this.leaveDay = appCompatTextView;
    }
}
