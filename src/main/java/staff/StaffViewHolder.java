/*
 * Wraps a generic three-view binding and casts its first, second and third views to the avatar and
 * the two name fields.
 */
package staff;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import databinding.ItemRoomBinding;

/** One staff member in a list: avatar, first name and surname (item_staff_meeting_staff). */
public final class StaffViewHolder extends RecyclerView.ViewHolder {
    public final CircularImageView imvProfile;
    public final CustomTextView tvFname;
    public final CustomTextView tvSname;

    public StaffViewHolder(ItemRoomBinding binding) {
        super(binding.getRoot());
        // The casts need the bound layout to hold these view types in this order; any other layout
        // fails here with ClassCastException.
        this.imvProfile = (CircularImageView) binding.first;
        this.tvFname = (CustomTextView) binding.second;
        this.tvSname = (CustomTextView) binding.third;
    }
}
