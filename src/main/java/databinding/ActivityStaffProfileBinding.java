/*
 * Binds the activity_staff_profile layout to its LinearLayout root and one list. inflate loads the
 * layout unattached and adds it to a parent if asked, then bind casts the root and finds the list
 * by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_staff_profile: the views the code looks up. */
public final class ActivityStaffProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView staffProfileRecyclerView;

    public ActivityStaffProfileBinding(LinearLayout rootView, RecyclerView staffProfileRecyclerView) {
        this.rootView = rootView;
        this.staffProfileRecyclerView = staffProfileRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityStaffProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, and then parent must not be null.
     */
    public static ActivityStaffProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_staff_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup is not null-checked, so a layout without staff_profile_recycler_view gives a
     * binding whose list field is null.
     */
    public static ActivityStaffProfileBinding bind(View rootView) {
        return new ActivityStaffProfileBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.staff_profile_recycler_view));
    }
}
