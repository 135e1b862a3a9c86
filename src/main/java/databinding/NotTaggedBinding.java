/*
 * Holds the views of the screen for untagged items: an empty-state text and a RecyclerView under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which casts the root and
 * fetches both children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout activity_not_tagged: the views the code looks up. */
public final class NotTaggedBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CustomTextView notTaggedEmpty;
    public final RecyclerView notTaggedRecyclerView;

    public NotTaggedBinding(RelativeLayout rootView, CustomTextView notTaggedEmpty, RecyclerView notTaggedRecyclerView) {
        this.rootView = rootView;
        this.notTaggedEmpty = notTaggedEmpty;
        this.notTaggedRecyclerView = notTaggedRecyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NotTaggedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotTaggedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends its layout params here; attaching is done by addView below, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_not_tagged, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotTaggedBinding bind(View rootView) {
        // findViewById returns null for an absent id and casting null succeeds, so a missing view
        // shows up only later as a null field; a root that is not a RelativeLayout fails here with
        // ClassCastException.
        return new NotTaggedBinding((RelativeLayout) rootView,
                (CustomTextView) rootView.findViewById(R.id.not_tagged_empty),
                (RecyclerView) rootView.findViewById(R.id.not_tagged_recycler_view));
    }
}
