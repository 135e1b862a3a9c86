package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

/**
 * The staff room check-in screen (activity_staff_check_in): its room list. AltaVioActivity builds
 * it after checking the banner-ad container and the toolbar; roomRecyclerView is the same list
 * under the name AltaVioCallback reads.
 */
public final class ActivityStaffCheckInBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView roomRecyclerView;

    public ActivityStaffCheckInBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.roomRecyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
