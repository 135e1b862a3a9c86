/*
 * Wraps the inflated activity_parent_tag_children layout so callers reach its root RelativeLayout,
 * its RecyclerView and its SearchView as fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind casts the root and looks up the two children by id once, and getRoot
 * returns the stored root.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.searchview.SearchView;

/** Binding of layout activity_parent_tag_children: the views the code looks up. */
public final class ParentTagChildrenBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    public ParentTagChildrenBinding(RelativeLayout rootView, RecyclerView recyclerView, SearchView searchView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent to inflate against, the layout_ attributes on the XML root are not applied.
     */
    public static ParentTagChildrenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentTagChildrenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false so that the call returns the
        // root itself, not the parent. When attaching is asked for, the root is added by hand, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_parent_tag_children, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParentTagChildrenBinding bind(View rootView) {
        // A missing id gives a null field, and a view of another type throws ClassCastException.
        return new ParentTagChildrenBinding((RelativeLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (SearchView) rootView.findViewById(R.id.search_view));
    }
}
