/*
 * Wraps the child-document list layout. inflate creates it from activity_child_document, and bind
 * casts the root to LinearLayout and looks up the recycler list and the empty-state text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout activity_child_document: the views the code looks up. */
public final class ActivityChildDocumentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView childDocumentRecyclerView;
    public final CustomTextView childDocumentTvEmpty;

    public ActivityChildDocumentBinding(LinearLayout rootView, RecyclerView childDocumentRecyclerView, CustomTextView childDocumentTvEmpty) {
        this.rootView = rootView;
        this.childDocumentRecyclerView = childDocumentRecyclerView;
        this.childDocumentTvEmpty = childDocumentTvEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached tree with no parent, so the root's XML layout params are not applied.
     */
    public static ActivityChildDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChildDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation. A true attachToParent with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_child_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChildDocumentBinding bind(View rootView) {
        // Neither lookup is checked. If the layout lacks an id, that field is null rather than
        // bind failing, and a view of another class throws ClassCastException here.
        return new ActivityChildDocumentBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.child_document_recycler_view),
                (CustomTextView) rootView.findViewById(R.id.child_document_tv_empty));
    }
}
