/*
 * Wraps the activity_market_listing layout's root LinearLayout together with a SwipeRefreshLayout
 * and a RecyclerView. The one- and two-argument inflate overloads delegate to the three-argument
 * one. That overload inflates without attaching, optionally adds the root to the parent, and
 * passes the root to bind. bind fetches both children through require, which throws rather than
 * returning null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for layout/activity_market_listing.xml: the views this screen binds. */
public final class ActivityMarketListingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public ActivityMarketListingBinding(LinearLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMarketListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMarketListingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflating with attachToRoot false makes inflate return the layout root rather than the
     * parent, which bind casts to LinearLayout; with attachToParent true a null parent throws at
     * addView.
     */
    public static ActivityMarketListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_market_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The refresh layout is fetched before the recycler view, so when both ids are missing the
     * exception names the refresh layout's id.
     */
    public static ActivityMarketListingBinding bind(View root) {
        SwipeRefreshLayout refreshLayout = require(root, au.com.dortelio.R.id.market_listing_refresh_layout);
        RecyclerView recyclerView = require(root, au.com.dortelio.R.id.market_listing_recycler_view);
        return new ActivityMarketListingBinding((LinearLayout) root, refreshLayout, recyclerView);
    }

    /**
     * T comes from the caller's target type, so a view of the wrong class surfaces as
     * ClassCastException at the assignment, not inside this method.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
