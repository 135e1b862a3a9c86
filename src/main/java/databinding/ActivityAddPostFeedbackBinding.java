/*
 * Wraps the inflated activity_add_post_feedback tree. inflate builds it, bind casts the root and
 * looks up the description field, and getRoot returns that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_add_post_feedback: the views the code looks up. */
public final class ActivityAddPostFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomEditText postFeedbackItemEdtDes;

    public ActivityAddPostFeedbackBinding(ConstraintLayout rootView, CustomEditText postFeedbackItemEdtDes) {
        this.rootView = rootView;
        this.postFeedbackItemEdtDes = postFeedbackItemEdtDes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddPostFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddPostFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the view is added by hand below, yet parent
        // still supplies the root's layout params. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_add_post_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddPostFeedbackBinding bind(View rootView) {
        // The id lookup is not checked, so postFeedbackItemEdtDes is null if the layout lacks that
        // view. A root that is not a ConstraintLayout throws ClassCastException.
        return new ActivityAddPostFeedbackBinding((ConstraintLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.post_feedback_item_edt_des));
    }
}
