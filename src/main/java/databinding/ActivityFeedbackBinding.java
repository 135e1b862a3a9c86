/*
 * Inflates activity_feedback and wraps its root LinearLayout and one CustomEditText; inflate adds
 * the root to the parent only on request and then passes it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_feedback: the views the code looks up. */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomEditText feedbackEdtText;

    public ActivityFeedbackBinding(LinearLayout rootView, CustomEditText feedbackEdtText) {
        this.rootView = rootView;
        this.feedbackEdtText = feedbackEdtText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for an absent id and the cast lets null through, so
     * feedbackEdtText may be null; a view of another class throws ClassCastException.
     */
    public static ActivityFeedbackBinding bind(View rootView) {
        return new ActivityFeedbackBinding((LinearLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.feedback_edt_text));
    }
}
