/*
 * Binds the parent news list: a RecyclerView and a SwipeRefreshLayout under a LinearLayout root.
 * inflate builds the tree and always sends it through bind, which casts the root and finds both
 * views by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_parent_news: the views the code looks up. */
public final class ParentNewsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshView;

    public ParentNewsBinding(LinearLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ParentNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching is done by addView, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_parent_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParentNewsBinding bind(View rootView) {
        // An id absent from the layout yields null from findViewById, and that null is stored in
        // the field without any error.
        return new ParentNewsBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.parent_news_recycler_view),
                (SwipeRefreshLayout) rootView.findViewById(R.id.parent_news_refresh_view));
    }
}
