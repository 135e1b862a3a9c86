/*
 * Holds the two views of the activity_post_feedbacks layout, a list and a text view. inflate loads
 * the layout, adds it to a parent if asked, and passes the root to bind for the id lookups.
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

/** Binding of layout activity_post_feedbacks: the views the code looks up. */
public final class ActivityPostFeedbacksBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView postFeedbacksRecyclerView;
    public final CustomTextView postFeedbacksTxtEmpty;

    public ActivityPostFeedbacksBinding(LinearLayout rootView, RecyclerView postFeedbacksRecyclerView, CustomTextView postFeedbacksTxtEmpty) {
        this.rootView = rootView;
        this.postFeedbacksRecyclerView = postFeedbacksRecyclerView;
        this.postFeedbacksTxtEmpty = postFeedbacksTxtEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPostFeedbacksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added by hand only when attachToParent is true, which
     * requires a non-null parent.
     */
    public static ActivityPostFeedbacksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_post_feedbacks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout or the cast throws. Lookups are not null-checked, so a
     * missing id yields a null field.
     */
    public static ActivityPostFeedbacksBinding bind(View rootView) {
        return new ActivityPostFeedbacksBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.post_feedbacks_recycler_view),
                (CustomTextView) rootView.findViewById(R.id.post_feedbacks_txt_empty));
    }
}
