/*
 * Binds one entry row of item_child_detail. Its time, staff and action texts are each exposed
 * under two names that hold the same view. inflate builds the row and passes it to bind, which
 * requires all three views and throws on the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * One entry's columns (item_child_detail): time, staff and action. The report detail rows include
 * it; time, staff and action are the same views under the names ChildDetailHolder reads.
 */
public final class ChildDetailBinding2 implements q7.a_2 {
    public final View rootView;
    public final CustomTextView itemChildDetailAction;
    public final CustomTextView itemChildDetailStaff;
    public final CustomTextView itemChildDetailTime;
    /**
     * These three are assigned the same objects as the three fields above, so both names always
     * reach one view.
     */
    public final CustomTextView action;
    public final CustomTextView staff;
    public final CustomTextView time;

    public ChildDetailBinding2(View rootView, CustomTextView itemChildDetailAction, CustomTextView itemChildDetailStaff,
            CustomTextView itemChildDetailTime) {
        this.rootView = rootView;
        this.itemChildDetailAction = itemChildDetailAction;
        this.itemChildDetailStaff = itemChildDetailStaff;
        this.itemChildDetailTime = itemChildDetailTime;
        this.action = itemChildDetailAction;
        this.staff = itemChildDetailStaff;
        this.time = itemChildDetailTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChildDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params here. Attaching happens below at most once, and needs
        // parent non-null when asked.
        View view = inflater.inflate(R.layout.item_child_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChildDetailBinding2 bind(View view) {
        // id always holds the id last looked up, so a failed lookup's message names that view. For
        // example, if action is found but staff is null, id is left at item_child_detail_staff and
        // that resource is named.
        int id = R.id.item_child_detail_action;
        CustomTextView action = view.findViewById(id);
        if (action != null) {
            id = R.id.item_child_detail_staff;
            CustomTextView staff = view.findViewById(id);
            if (staff != null) {
                id = R.id.item_child_detail_time;
                CustomTextView time = view.findViewById(id);
                if (time != null) {
                    return new ChildDetailBinding2(view, action, staff, time);
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns the int
        // id into its package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
