/*
 * Binds activity_talle_tra: a LinearLayout root holding an included toolbar and a RecyclerView
 * with id talle_tra_rv. inflate builds the tree, then bind finds both children, wraps the toolbar
 * view in its own ToolbarBinding and throws NullPointerException naming the id of the first one
 * missing. The one getRoot serves all three binding interfaces the class declares.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_talle_tra.xml: its root and the views the screen's code reads. */
public final class TalleTraBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final databinding.ToolbarBinding layoutToolbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public TalleTraBinding(android.widget.LinearLayout rootView, databinding.ToolbarBinding layoutToolbar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static TalleTraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TalleTraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null since addView is called on it.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_talle_tra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TalleTraBinding bind(View root) {
        // The toolbar is checked first, so when both views are missing the error names
        // layout_toolbar.
        View layoutToolbarView = root.findViewById(au.com.dortelio.R.id.layout_toolbar);
        if (layoutToolbarView == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.layout_toolbar)); }
        // The included layout gets its own binding, so callers reach toolbar views through
        // layoutToolbar rather than through this class.
        databinding.ToolbarBinding layoutToolbar = databinding.ToolbarBinding.bind(layoutToolbarView);
        androidx.recyclerview.widget.RecyclerView recyclerView = root.findViewById(au.com.dortelio.R.id.talle_tra_rv);
        if (recyclerView == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.talle_tra_rv)); }
        return new TalleTraBinding((android.widget.LinearLayout) root, layoutToolbar, recyclerView);
    }
}
