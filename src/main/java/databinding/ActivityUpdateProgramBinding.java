/*
 * Binds the update-program layout, exposing its LinearLayout root and two CustomEditText views for
 * evaluation and reflection text. inflate inflates the layout and defers to bind, which casts the
 * root and looks each child up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_update_program: the views the code looks up. */
public final class ActivityUpdateProgramBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomEditText btnUpdateProgramEvaluation;
    public final CustomEditText btnUpdateProgramReflection;

    public ActivityUpdateProgramBinding(LinearLayout rootView, CustomEditText btnUpdateProgramEvaluation, CustomEditText btnUpdateProgramReflection) {
        this.rootView = rootView;
        this.btnUpdateProgramEvaluation = btnUpdateProgramEvaluation;
        this.btnUpdateProgramReflection = btnUpdateProgramReflection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached and gets no layout params from a container.
     */
    public static ActivityUpdateProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpdateProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No null check follows findViewById, so an id absent from the layout leaves the matching
     * field null instead of failing here; a wrong view type fails at once with ClassCastException.
     */
    public static ActivityUpdateProgramBinding bind(View rootView) {
        return new ActivityUpdateProgramBinding((LinearLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.btnUpdateProgramEvaluation),
                (CustomEditText) rootView.findViewById(R.id.btnUpdateProgramReflection));
    }
}
