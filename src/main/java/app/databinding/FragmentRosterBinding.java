/*
 * Binds the fragment_roster layout: inflate loads it, optionally adds it to a parent, and bind
 * looks up the list and the empty-state text by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout fragment_roster: the views the code looks up. */
public final class FragmentRosterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final CustomTextView tvEmpty;
    /** The same views under the names other code reads. */
    public final CustomTextView emptyText;

    public FragmentRosterBinding(ConstraintLayout rootView, RecyclerView recyclerView, CustomTextView tvEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        // emptyText and tvEmpty always refer to the same view.
        this.emptyText = tvEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_roster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRosterBinding bind(View rootView) {
        // findViewById returns null for a missing id, so a field can be null; the root cast throws
        // ClassCastException unless the root is a ConstraintLayout.
        return new FragmentRosterBinding((ConstraintLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (CustomTextView) rootView.findViewById(R.id.tv_empty));
    }
}
