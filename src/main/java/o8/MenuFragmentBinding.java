/*
 * Binds the menu screen's views from an inflated fragment_menu tree. inflate creates the tree and
 * hands it to bind, which looks up each child by id through require and builds one instance
 * holding every view. A missing id stops binding with an exception naming the resource, so the
 * layout and these lookups must change together. getRoot gives the ConstraintLayout the fragment
 * shows.
 */
package o8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

/** View binding for layout/fragment_menu.xml: the views this screen binds. */
public final class MenuFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomImageButton btnCollapse;
    public final CustomImageButton imgArrow;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SearchView searchView;
    public final CustomTextView lbAcrossTheService;
    public final CustomTextView tvChild;
    public final CustomTextView tvStaff;
    public final CustomTextView tvStaffReq;
    /**
     * statsView is typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View statsView;
    public final CustomTextView tvParentName;
    public final ConstraintLayout vTopStaff;

    public MenuFragmentBinding(ConstraintLayout rootView, CustomImageButton btnCollapse, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SearchView searchView, CustomTextView lbAcrossTheService, CustomTextView tvChild, CustomTextView tvStaff, CustomTextView tvStaffReq, View statsView, CustomTextView tvParentName, ConstraintLayout vTopStaff) {
        this.rootView = rootView;
        this.btnCollapse = btnCollapse;
        // imgArrow is not passed in: it refers to the same button object as btnCollapse, so code
        // using either name acts on one view.
        this.imgArrow = this.btnCollapse;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.lbAcrossTheService = lbAcrossTheService;
        this.tvChild = tvChild;
        this.tvStaff = tvStaff;
        this.tvStaffReq = tvStaffReq;
        this.statsView = statsView;
        this.tvParentName = tvParentName;
        this.vTopStaff = vTopStaff;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MenuFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, the tree is created detached and the caller adds it wherever it belongs.
        return inflate(inflater, null, false);
    }

    public static MenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static MenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching. The parent still supplies layout params, and the
        // inflated root, not the parent, is what bind receives; attaching is done by hand below.
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_menu, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuFragmentBinding bind(View root) {
        // Lookups run in field order; the first id not found throws, and no binding is made.
        CustomImageButton btnCollapse = require(root, au.com.dortelio.R.id.menu_btn_collapse);
        RecyclerView recyclerView = require(root, au.com.dortelio.R.id.menu_recycler_view);
        SwipeRefreshLayout refreshLayout = require(root, au.com.dortelio.R.id.menu_refresh_layout);
        SearchView searchView = require(root, au.com.dortelio.R.id.menu_search_view);
        CustomTextView lbAcrossTheService = require(root, au.com.dortelio.R.id.menu_stats_lb_across_the_service);
        CustomTextView tvChild = require(root, au.com.dortelio.R.id.menu_stats_tv_child);
        CustomTextView tvStaff = require(root, au.com.dortelio.R.id.menu_stats_tv_staff);
        CustomTextView tvStaffReq = require(root, au.com.dortelio.R.id.menu_stats_tv_staff_req);
        View statsView = require(root, au.com.dortelio.R.id.menu_stats_v);
        CustomTextView tvParentName = require(root, au.com.dortelio.R.id.menu_tv_parent_name);
        ConstraintLayout vTopStaff = require(root, au.com.dortelio.R.id.menu_v_top_staff);
        // root must itself be a ConstraintLayout; any other root type fails this cast.
        return new MenuFragmentBinding((ConstraintLayout) root, btnCollapse, recyclerView, refreshLayout, searchView, lbAcrossTheService, tvChild, tvStaff, tvStaffReq, statsView, tvParentName, vTopStaff);
    }

    private static <T extends View> T require(View root, int id) {
        // findChildViewById searches root's descendants. T is inferred from the variable each
        // result is assigned to, so a view of another class fails with a ClassCastException at
        // that call site.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message gives the full resource name, such as package:id/menu_search_view, so it
            // shows which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
