/*
 * Holds the circular image view of one assigned-staff row in a RecyclerView. The view comes from
 * an ItemAssignedStaffBinding whose root view becomes the holder's item view, and the field is
 * assigned once in the constructor.
 */
package app.dalvelix;

import au.com.dortelio.ui.view.CircularImageView;

import com.google.android.gms.internal.ads.jb1;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAssignedStaffBinding;

public final class AssignedStaffViewHolder extends RecyclerView.ViewHolder {

    public final CircularImageView assignedStaffImv;

    public AssignedStaffViewHolder(ItemAssignedStaffBinding binding) {
        super(binding.rootView);

        CircularImageView assignedStaffImv = binding.itemDiaryAssignedStaffImv;
        jb1.g(assignedStaffImv,
                "itemDiaryAssignedStaffImv");
        this.assignedStaffImv = assignedStaffImv;
    }
}
