/*
 * Holds the activity_child_collage root, its pull-to-refresh container and its list. The private
 * constructor finds the two views by id once, and inflate is the only way to create a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.R;

import q7.a_2;

/** Binding of layout activity_child_collage (ChildCollageActivity). */
public final class ChildCollageBinding implements a_2 {
    public final View rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    private ChildCollageBinding(View rootView) {
        this.rootView = rootView;
        this.swipeRefresh = rootView.findViewById(R.id.child_collage_swipe_refresh);
        this.recyclerView = rootView.findViewById(R.id.child_collage_recycler_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChildCollageBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes stay unapplied until it is added.
        // The ids are not checked, so an absent one leaves its field null.
        return new ChildCollageBinding(inflater.inflate(R.layout.activity_child_collage, null, false));
    }
}
