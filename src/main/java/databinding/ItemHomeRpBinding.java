/*
 * Inflates or wraps the item_home_rp row and returns one object holding its root LinearLayout plus
 * four required children: an avatar image and three text views. Every inflate overload ends in the
 * three-argument one, which hands the new root to bind. bind fetches each child through require
 * and builds the binding only when all four exist, so a returned binding never carries a null
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding for layout/item_home_rp.xml: the views this screen binds. */
public final class ItemHomeRpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CircularImageView itemHomeRpImvAvatar;
    public final CustomTextView itemHomeRpTvName;
    public final CustomTextView itemHomeRpTvPositionTitle;
    public final CustomTextView itemHomeRpTvUv;

    public ItemHomeRpBinding(LinearLayout rootView, CircularImageView itemHomeRpImvAvatar, CustomTextView itemHomeRpTvName, CustomTextView itemHomeRpTvPositionTitle, CustomTextView itemHomeRpTvUv) {
        this.rootView = rootView;
        this.itemHomeRpImvAvatar = itemHomeRpImvAvatar;
        this.itemHomeRpTvName = itemHomeRpTvName;
        this.itemHomeRpTvPositionTitle = itemHomeRpTvPositionTitle;
        this.itemHomeRpTvUv = itemHomeRpTvUv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes get no LayoutParams, so the caller supplies
     * them when adding the view somewhere.
     */
    public static ItemHomeRpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeRpBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemHomeRpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the row root rather than parent, which bind needs;
        // parent still lends LayoutParams. The view is added by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(au.com.dortelio.R.layout.item_home_rp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeRpBinding bind(View root) {
        // Lookups run in field order and the first absent id throws, so if both avatar and name
        // are missing only item_home_rp_imv_avatar is named.
        CircularImageView itemHomeRpImvAvatar = require(root, au.com.dortelio.R.id.item_home_rp_imv_avatar);
        CustomTextView itemHomeRpTvName = require(root, au.com.dortelio.R.id.item_home_rp_tv_name);
        CustomTextView itemHomeRpTvPositionTitle = require(root, au.com.dortelio.R.id.item_home_rp_tv_position_title);
        CustomTextView itemHomeRpTvUv = require(root, au.com.dortelio.R.id.item_home_rp_tv_uv);
        return new ItemHomeRpBinding((LinearLayout) root, itemHomeRpImvAvatar, itemHomeRpTvName, itemHomeRpTvPositionTitle, itemHomeRpTvUv);
    }

    /**
     * The result takes its type from the caller's variable, so a view of the wrong class throws
     * ClassCastException at the assignment in bind, not here.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
