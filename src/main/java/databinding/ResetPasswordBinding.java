/*
 * Binds the views of activity_reset_password: a logo, a submit button and two password fields.
 * Every inflate overload funnels into the three-argument form, which inflates the layout,
 * optionally attaches it and calls bind. bind resolves each view through require, which throws as
 * soon as an ID is missing. A binding object therefore never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;
import au.com.dortelio.ui.view.RectangleImageView;

/** View binding for layout/activity_reset_password.xml: the views this screen binds. */
public final class ResetPasswordBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RectangleImageView loginImvLogo;
    public final CustomClickTextView resetBtnSubmit;
    public final DrawableEditText resetEdtPassword;
    public final DrawableEditText resetEdtPasswordCfm;

    public ResetPasswordBinding(RelativeLayout rootView, RectangleImageView loginImvLogo, CustomClickTextView resetBtnSubmit, DrawableEditText resetEdtPassword, DrawableEditText resetEdtPasswordCfm) {
        this.rootView = rootView;
        this.loginImvLogo = loginImvLogo;
        this.resetBtnSubmit = resetBtnSubmit;
        this.resetEdtPassword = resetEdtPassword;
        this.resetEdtPasswordCfm = resetEdtPasswordCfm;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for its layout parameters but never attaches, the same as passing
     * attachToParent false.
     */
    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are resolved in field order. If both password fields were missing, the exception would
     * name only reset_edt_password, the first to fail.
     */
    public static ResetPasswordBinding bind(View root) {
        RectangleImageView loginImvLogo = require(root, au.com.dortelio.R.id.login_imv_logo);
        CustomClickTextView resetBtnSubmit = require(root, au.com.dortelio.R.id.reset_btn_submit);
        DrawableEditText resetEdtPassword = require(root, au.com.dortelio.R.id.reset_edt_password);
        DrawableEditText resetEdtPasswordCfm = require(root, au.com.dortelio.R.id.reset_edt_password_cfm);
        return new ResetPasswordBinding((RelativeLayout) root, loginImvLogo, resetBtnSubmit, resetEdtPassword, resetEdtPasswordCfm);
    }

    /**
     * T is inferred from the variable the result is assigned to, so a view of a different class
     * fails with ClassCastException at that assignment, not here. Lookup goes through
     * ViewBindings.findChildViewById on root's children. A miss throws NullPointerException whose
     * message holds the full resource name, in the form package:id/reset_btn_submit.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
