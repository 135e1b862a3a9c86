/*
 * Inflates or wraps the home feed row, a LinearLayout holding one PostView. Every inflate overload
 * ends in bind, which fetches the PostView through require and throws if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.postview.PostView;

/** View binding for layout/item_home.xml: the views this screen binds. */
public final class ItemHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PostView itemHomePostView;

    public ItemHomeBinding(LinearLayout rootView, PostView itemHomePostView) {
        this.rootView = rootView;
        this.itemHomePostView = itemHomePostView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The row is inflated against parent for layout params but is not added to it.
     */
    public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToRoot stays false in the inflate call; the explicit addView afterwards is the only
     * attach step.
     */
    public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeBinding bind(View root) {
        PostView itemHomePostView = require(root, au.com.dortelio.R.id.item_home_post_view);
        // The root cast fails if the layout's root is not a LinearLayout.
        return new ItemHomeBinding((LinearLayout) root, itemHomePostView);
    }

    /**
     * findChildViewById looks below root only, and the result is cast to whatever type the caller
     * assigns it to.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
