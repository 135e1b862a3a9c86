package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.ui.view.CircularImageView;

/**
 * One binding class for several item layouts: the last constructor argument, when it is a
 * number, says which layout (variant) the views come from, and the views are read by position.
 * Each field holds the view of the variant that names it and stays null for the others.
 */
public final class ItemAssignedStaffBinding implements ViewBinding {
    public final View root;
    public final View rootView;
    public final int variant;
    public CircularImageView avatarImage;
    public CircularImageView assignedStaffImv;
    public CircularImageView itemBoardMemberImv;
    public CircularImageView itemDiaryAssignedStaffImv;
    /** The row's avatar, whatever the variant (item_diary_assigned_staff's image). */
    public CircularImageView avatar;

    public ItemAssignedStaffBinding(View root, Object... parts) {
        this.root = root;
        this.rootView = root;
        int count = parts.length;
        int variant = -1;
        if (count > 0 && parts[count - 1] instanceof Integer) {
            variant = (Integer) parts[count - 1];
            count--;
        }
        this.variant = variant;
        if (variant == 0 && parts[0] instanceof CircularImageView) {
            this.avatarImage = (CircularImageView) parts[0];
        }
        if (variant == 2 && parts[0] instanceof CircularImageView) {
            this.assignedStaffImv = (CircularImageView) parts[0];
        }
        if (variant == 0 && parts[0] instanceof CircularImageView) {
            this.itemBoardMemberImv = (CircularImageView) parts[0];
        }
        if (variant == 2 && parts[0] instanceof CircularImageView) {
            this.itemDiaryAssignedStaffImv = (CircularImageView) parts[0];
        }
        if (count > 0 && parts[0] instanceof CircularImageView) {
            this.avatar = (CircularImageView) parts[0];
        }
    }

    /** An assigned-staff avatar row (item_diary_assigned_staff), not attached to a parent. */
    public static ItemAssignedStaffBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(au.com.dortelio.R.layout.item_diary_assigned_staff, null, false);
        View avatar = root.findViewById(au.com.dortelio.R.id.item_diary_assigned_staff_imv);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(au.com.dortelio.R.id.item_diary_assigned_staff_imv)));
        }
        return new ItemAssignedStaffBinding(root, avatar, 2);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
