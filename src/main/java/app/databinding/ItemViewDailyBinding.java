/*
 * Wraps an inflated item_sytalio_detail_child row so adapters reach its avatar and name views
 * directly. inflate builds the view and attaches it only when asked, then bind looks up both
 * children by id and throws instead of returning a binding if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

/**
 * A child's row (avatar and name) heading the child's entries in the report detail lists
 * (item_sytalio_detail_child): ReportAdapter's selected rows and DetailAdapter's bottle headers.
 */
public final class ItemViewDailyBinding implements q7.a_2 {
    public final LinearLayout root;
    public final CircularImageView avatarView;
    public final CustomClickTextView nameView;

    public ItemViewDailyBinding(LinearLayout root, CircularImageView avatarView, CustomClickTextView nameView) {
        this.root = root;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** A list row: inflated for parent but not attached to it. */
    public static ItemViewDailyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemViewDailyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply the root's layout params, and attaching
        // happens separately below, so the two-argument inflate never adds the row itself.
        View view = inflater.inflate(R.layout.item_sytalio_detail_child, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemViewDailyBinding bind(View view) {
        int id = R.id.item_sytalio_detail_imv_avatar;
        CircularImageView avatar = view.findViewById(id);
        if (avatar != null) {
            id = R.id.item_sytalio_detail_tv_name;
            CustomClickTextView name = view.findViewById(id);
            if (name != null) {
                // The root must be a LinearLayout; any other root type fails this cast with
                // ClassCastException.
                return new ItemViewDailyBinding((LinearLayout) view, avatar, name);
            }
        }
        // id still holds the lookup that failed, so the message names the avatar id when the
        // avatar is missing and the name id otherwise.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
