/*
 * Holds the circular image view of one assigned-staff row, taken from the row's binding when the
 * holder is built, so an adapter can set the image on each bind without searching the view tree
 * again.
 */
package app.listboard;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAssignedStaffBinding;

import au.com.dortelio.ui.view.CircularImageView;

import com.google.android.gms.internal.ads.jb1;

public final class MemberViewHolder extends RecyclerView.ViewHolder {
    public final CircularImageView memberImage;

    public MemberViewHolder(ItemAssignedStaffBinding itemAssignedStaffBinding) {
        super(itemAssignedStaffBinding.root);
        CircularImageView circularImageView = itemAssignedStaffBinding.itemBoardMemberImv;
        jb1.g(circularImageView, "itemBoardMemberImv");
        this.memberImage = circularImageView;
    }
}
