/*
 * Holds the root LinearLayout of the tag-staff layout and its RecyclerView, built either by
 * inflating the layout or by binding a view that is already inflated; both inflate overloads end
 * in bind, which does the lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_tag_staff: the views the code looks up. */
public final class ActivityTagStaffBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView tagStaffRecyclerView;

    public ActivityTagStaffBinding(LinearLayout rootView, RecyclerView tagStaffRecyclerView) {
        this.rootView = rootView;
        this.tagStaffRecyclerView = tagStaffRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTagStaffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTagStaffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view; adding happens below only on request, and a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_tag_staff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTagStaffBinding bind(View rootView) {
        return new ActivityTagStaffBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.tag_staff_recycler_view));
    }
}
