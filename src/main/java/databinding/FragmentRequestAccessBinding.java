/*
 * Holds the request access views, all set once in the constructor: a RelativeLayout root, a nested
 * FormItemBinding for the terms row, a submit button and an email field. Nothing here inflates or
 * binds, so the code that builds it must look these up.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;

/** Binding of fragment_request_access.xml: the terms row, the submit button and the email field. */
public final class FragmentRequestAccessBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FormItemBinding layoutTerm;
    public final CustomClickTextView requestAccessBtnSubmit;
    public final DrawableEditText requestAccessEdtEmail;

    public FragmentRequestAccessBinding(RelativeLayout rootView, FormItemBinding layoutTerm,
                                        CustomClickTextView requestAccessBtnSubmit, DrawableEditText requestAccessEdtEmail) {
        this.rootView = rootView;
        this.layoutTerm = layoutTerm;
        this.requestAccessBtnSubmit = requestAccessBtnSubmit;
        this.requestAccessEdtEmail = requestAccessEdtEmail;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
