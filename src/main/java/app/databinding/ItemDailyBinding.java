/*
 * Binds the item_daily layout, a LinearLayout root with one clickable text view; inflate loads it
 * and optionally attaches it, then bind looks the text view up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;

/** Binding of layout item_daily: the views the code looks up. */
public final class ItemDailyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomClickTextView itemDailyTv;

    public ItemDailyBinding(LinearLayout rootView, CustomClickTextView itemDailyTv) {
        this.rootView = rootView;
        this.itemDailyTv = itemDailyTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDailyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDailyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDailyBinding bind(View rootView) {
        // A missing item_daily_tv leaves itemDailyTv null rather than failing; a root that is not
        // a LinearLayout throws ClassCastException.
        return new ItemDailyBinding((LinearLayout) rootView,
                (CustomClickTextView) rootView.findViewById(R.id.item_daily_tv));
    }
}
