/*
 * Wraps the activity_related_posts layout, a LinearLayout root holding one RecyclerView. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up the list and builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_related_posts: the views the code looks up. */
public final class RelatedPostsBinding implements viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public RelatedPostsBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RelatedPostsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent for addView. The inflater gets false, so
     * parent only supplies layout parameters.
     */
    public static RelatedPostsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_related_posts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The list is found with findViewById and not checked, so a layout without that ID gives a
     * null recyclerView.
     */
    public static RelatedPostsBinding bind(View rootView) {
        return new RelatedPostsBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.related_posts_recycler_view));
    }
}
