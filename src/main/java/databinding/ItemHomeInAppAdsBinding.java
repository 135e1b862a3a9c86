/*
 * Inflates or wraps the in-app ads row, a LinearLayout with one ImageView, and fails in bind if
 * that image view is missing. All three inflate overloads funnel into the three-argument one and
 * then into bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for layout/item_home_in_app_ads.xml: the views this screen binds. */
public final class ItemHomeInAppAdsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView itemHomeImvAds;

    public ItemHomeInAppAdsBinding(LinearLayout rootView, ImageView itemHomeImvAds) {
        this.rootView = rootView;
        this.itemHomeImvAds = itemHomeImvAds;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the row's own layout attributes do not become layout params.
     */
    public static ItemHomeInAppAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeInAppAdsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * When attachToParent is true the root is added with parent.addView, which needs parent to be
     * non-null.
     */
    public static ItemHomeInAppAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.item_home_in_app_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeInAppAdsBinding bind(View root) {
        ImageView itemHomeImvAds = require(root, au.com.dortelio.R.id.item_home_imv_ads);
        return new ItemHomeInAppAdsBinding((LinearLayout) root, itemHomeImvAds);
    }

    /**
     * Returns only a non-null view; a missing id ends here with a NullPointerException naming the
     * resource.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
