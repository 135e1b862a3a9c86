/*
 * Holds the form details screen's root LinearLayout, a sign-in CustomClickTextView, a details
 * LinearLayout, a children RecyclerView and its title text. There is no inflate or bind: the
 * caller supplies the views, which are stored without checks. btnSignIn is the only view with a
 * single name.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import q7.a_2;

/**
 * Binding of layout activity_form_details (built by FormDetailsActivity.inflateBinding).
 * formContainer, childrenRecyclerView and childrenTitle are llDetails, revChildren and
 * textChildren under the names FormLoadObserver reads.
 */
public final class FormDetailsBinding implements a_2 {
    public final LinearLayout rootView;
    public final CustomClickTextView btnSignIn;
    public final LinearLayout llDetails;
    public final RecyclerView revChildren;
    public final CustomTextView textChildren;
    public final LinearLayout formContainer;
    public final RecyclerView childrenRecyclerView;
    public final CustomTextView childrenTitle;

    public FormDetailsBinding(LinearLayout rootView, CustomClickTextView btnSignIn, LinearLayout llDetails,
            RecyclerView revChildren, CustomTextView textChildren) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.llDetails = llDetails;
        this.revChildren = revChildren;
        this.textChildren = textChildren;
        // The aliases are copied from the stored arguments into final fields, so each alias and
        // its original always hold the same reference, null included.
        this.formContainer = llDetails;
        this.childrenRecyclerView = revChildren;
        this.childrenTitle = textChildren;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
