/*
 * Binds the home layout: a RelativeLayout root, a filter row and its text, a search view, a swipe
 * refresh layout, a recycler view and a ViewStub. Inflating goes through the three-argument
 * overload, which calls bind. bind resolves each view through require in declaration order, so the
 * first missing id stops binding with a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

/** View binding for layout/fragment_home.xml: the views this screen binds. */
public final class FragmentHomeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout filterLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SearchView searchView;
    /**
     * Kept as the ViewStub itself, and its content is not inflated here; once the stub is inflated
     * it removes itself from the hierarchy, so this field then no longer refers to a view on
     * screen.
     */
    public final ViewStub shimmerLayout;
    public final CustomTextView filterText;

    public FragmentHomeBinding(RelativeLayout rootView, RelativeLayout filterLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SearchView searchView, ViewStub shimmerLayout, CustomTextView filterText) {
        this.rootView = rootView;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.shimmerLayout = shimmerLayout;
        this.filterText = filterText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToParent true with a null parent throws at addView; the inflater itself is never asked
     * to attach, so the root is added at most once.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout only after every child lookup has succeeded, so a wrong
     * root type fails last.
     */
    public static FragmentHomeBinding bind(View root) {
        RelativeLayout filterLayout = require(root, au.com.dortelio.R.id.fragment_home_ll_filter);
        RecyclerView recyclerView = require(root, au.com.dortelio.R.id.fragment_home_recycler_view);
        SwipeRefreshLayout refreshLayout = require(root, au.com.dortelio.R.id.fragment_home_refresh_layout);
        SearchView searchView = require(root, au.com.dortelio.R.id.fragment_home_search_view);
        ViewStub shimmerLayout = require(root, au.com.dortelio.R.id.fragment_home_shimmer_layout);
        CustomTextView filterText = require(root, au.com.dortelio.R.id.fragment_home_tv_filter);
        return new FragmentHomeBinding((RelativeLayout) root, filterLayout, recyclerView, refreshLayout, searchView, shimmerLayout, filterText);
    }

    /**
     * Shared lookup for bind: T is inferred at each call with no type check here, so a mismatched
     * view fails with ClassCastException where bind assigns it, and a null result becomes a
     * NullPointerException naming the id.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
