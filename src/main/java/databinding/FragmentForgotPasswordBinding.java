/*
 * Binds the forgot password layout: a LinearLayout root, an email field and a submit button. The
 * inflate overloads all end in the three-argument form, which inflates and hands the root to bind.
 * bind fetches both children through require, which fails at once with the missing id's resource
 * name instead of leaving a field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;

/** View binding for layout/fragment_forgot_password.xml: the views this screen binds. */
public final class FragmentForgotPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DrawableEditText forgotEdtEmail;
    public final CustomClickTextView forgotBtnSubmit;

    public FragmentForgotPasswordBinding(LinearLayout rootView, DrawableEditText forgotEdtEmail, CustomClickTextView forgotBtnSubmit) {
        this.rootView = rootView;
        this.forgotEdtEmail = forgotEdtEmail;
        this.forgotBtnSubmit = forgotBtnSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent only so the inflater can build the root's layout params; the root is not
     * attached.
     */
    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForgotPasswordBinding bind(View root) {
        DrawableEditText forgotEdtEmail = require(root, au.com.dortelio.R.id.forgot_edt_email);
        CustomClickTextView forgotBtnSubmit = require(root, au.com.dortelio.R.id.forgot_btn_submit);
        return new FragmentForgotPasswordBinding((LinearLayout) root, forgotEdtEmail, forgotBtnSubmit);
    }

    /**
     * Finds a view of type T under root, with T inferred from the variable it is assigned to, so a
     * view of another class surfaces as ClassCastException in bind. A missing id throws
     * NullPointerException naming the resource; for example, an absent forgot_edt_email view names
     * that id.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
