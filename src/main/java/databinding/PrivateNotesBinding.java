/*
 * Binds the private notes list: a RecyclerView and a SwipeRefreshLayout under a LinearLayout root.
 * inflate builds the tree and always hands it to bind, which casts the root and finds both
 * children by id.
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

/** Binding of layout activity_private_notes: the views the code looks up. */
public final class PrivateNotesBinding implements q7.a_2 {
    public final LinearLayout rootView;
    public final RecyclerView privateNoteRecyclerView;
    public final SwipeRefreshLayout privateNoteRefresh;

    public PrivateNotesBinding(LinearLayout rootView, RecyclerView privateNoteRecyclerView, SwipeRefreshLayout privateNoteRefresh) {
        this.rootView = rootView;
        this.privateNoteRecyclerView = privateNoteRecyclerView;
        this.privateNoteRefresh = privateNoteRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrivateNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivateNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent supplies only layout params; attaching is done
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_private_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivateNotesBinding bind(View rootView) {
        // findViewById gives null for an id missing from the layout, and the cast lets it through
        // into the field.
        return new PrivateNotesBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.private_note_recycler_view),
                (SwipeRefreshLayout) rootView.findViewById(R.id.private_note_refresh));
    }
}
