/*
 * Binds the next button and comment field of the fragment_wait_list_step_3 layout under a
 * RelativeLayout root. The three-argument inflate inflates and calls bind. bind checks the button,
 * then the comment field, and throws NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of fragment_wait_list_step_3.xml, as WaitListStep3Fragment.java binds it. */
public final class WaitListStep3Binding implements q7.a_2 {
    public final RelativeLayout rootView;
    public final CustomClickTextView btnNext;
    public final CustomEditText edtComment;
    /**
     * Set from the comment argument, so it is the same view as edtComment, bound from
     * wait_list_step_3_edt_comment. Reading or writing either field reaches one text field.
     */
    public final CustomEditText edtChild1Days;

    public WaitListStep3Binding(RelativeLayout rootView, CustomClickTextView btnNext, CustomEditText edtComment) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edtComment = edtComment;
        this.edtChild1Days = edtComment;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The parent serves only for layout parameters. Attaching happens through addView alone, which
     * needs a non-null parent when attachToParent is true.
     */
    public static WaitListStep3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wait_list_step_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WaitListStep3Binding bind(View root) {
        CustomClickTextView btnNext = ViewBindings.findChildViewById(root, R.id.wait_list_step_3_btn_next);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wait_list_step_3_btn_next));
        }
        CustomEditText edtComment = ViewBindings.findChildViewById(root, R.id.wait_list_step_3_edt_comment);
        if (edtComment == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wait_list_step_3_edt_comment));
        }
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new WaitListStep3Binding((RelativeLayout) root, btnNext, edtComment);
    }
}
