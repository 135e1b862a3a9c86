/*
 * Inflates or wraps the daily row layout and keeps its root LinearLayout and its one required text
 * view; both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of item_daily.xml: its root and the views the screen's code reads. */
public final class ItemDailyBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final au.com.dortelio.ui.view.CustomClickTextView itemDailyTv;

    public ItemDailyBinding(android.widget.LinearLayout rootView, au.com.dortelio.ui.view.CustomClickTextView itemDailyTv) {
        this.rootView = rootView;
        this.itemDailyTv = itemDailyTv;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDailyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root only on request, so parent can be null only when
     * attachToParent is false.
     */
    public static ItemDailyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.item_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast after the lookup throws.
     */
    public static ItemDailyBinding bind(View root) {
        au.com.dortelio.ui.view.CustomClickTextView itemDailyTv = root.findViewById(au.com.dortelio.R.id.item_daily_tv);
        // A missing text view throws with its resource name, so a binding never holds a null
        // itemDailyTv.
        if (itemDailyTv == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.item_daily_tv)); }
        return new ItemDailyBinding((android.widget.LinearLayout) root, itemDailyTv);
    }
}
