/*
 * Inflates or wraps the checklist type row and keeps its root LinearLayout and six child views: an
 * inner LinearLayout, type and time text views, a due text view and two ImageViews. All inflate
 * overloads end in bind, which fetches each child by id with findViewById and passes them straight
 * to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout item_checklist_type: the views the code looks up. */
public final class ItemChecklistTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout itemChecklistLl;
    public final CustomClickTextView itemChecklistTvType;
    public final ImageView itemChecklistImvCheck;
    public final CustomClickTextView itemChecklistTvTime;
    public final CustomTextView itemChecklistTvDue;
    public final ImageView itemChecklistImvWarming;

    public ItemChecklistTypeBinding(LinearLayout rootView, LinearLayout itemChecklistLl, CustomClickTextView itemChecklistTvType, ImageView itemChecklistImvCheck, CustomClickTextView itemChecklistTvTime, CustomTextView itemChecklistTvDue, ImageView itemChecklistImvWarming) {
        this.rootView = rootView;
        this.itemChecklistLl = itemChecklistLl;
        this.itemChecklistTvType = itemChecklistTvType;
        this.itemChecklistImvCheck = itemChecklistImvCheck;
        this.itemChecklistTvTime = itemChecklistTvTime;
        this.itemChecklistTvDue = itemChecklistTvDue;
        this.itemChecklistImvWarming = itemChecklistImvWarming;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row's root gets no layout params from a container.
     */
    public static ItemChecklistTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates a row for parent without attaching it (RecyclerView attaches it). */
    public static ItemChecklistTypeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates unattached, then adds the root to parent only when asked; parent must be non-null
     * in that case.
     */
    public static ItemChecklistTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checklist_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Missing children are not reported: findViewById returns null and the matching field stays
     * null, so callers must expect null if the layout lacks an id. The root must be a LinearLayout
     * or the cast throws.
     */
    public static ItemChecklistTypeBinding bind(View rootView) {
        return new ItemChecklistTypeBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.item_checklist_ll),
                (CustomClickTextView) rootView.findViewById(R.id.item_checklist_tv_type),
                (ImageView) rootView.findViewById(R.id.item_checklist_imv_check),
                (CustomClickTextView) rootView.findViewById(R.id.item_checklist_tv_time),
                (CustomTextView) rootView.findViewById(R.id.item_checklist_tv_due),
                (ImageView) rootView.findViewById(R.id.item_checklist_imv_warming));
    }
}
