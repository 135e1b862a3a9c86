package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for layout/item_home_shimmer_layout.xml: the views this screen binds. */
public final class ItemHomeShimmerLayoutBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;
    /**
     * Same object as rootView; bind passes the one root for both fields.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public ItemHomeShimmerLayoutBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ItemHomeShimmerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeShimmerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemHomeShimmerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the layout root; adding to parent is done by hand
        // after, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(au.com.dortelio.R.layout.item_home_shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeShimmerLayoutBinding bind(View root) {
        // No lookups happen here; a root of another class fails this cast with ClassCastException.
        return new ItemHomeShimmerLayoutBinding((ShimmerFrameLayout) root, (ShimmerFrameLayout) root);
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
