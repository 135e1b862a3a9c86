/*
 * Binds the login layout: username and password fields, a password toggle, go, forgot, request and
 * wait list buttons, a language spinner, a password frame and an included terms row wrapped in its
 * own FormItemBinding. The inflate overloads funnel into the three-argument one, which inflates
 * without attaching, attaches on request and calls bind. bind looks each view up through require,
 * so a layout missing any of these ids fails at once with the id's name instead of giving a
 * partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;

/** View binding for layout/fragment_login.xml: the views this screen binds. */
public final class FragmentLoginBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CustomClickTextView forgotButton;
    public final CustomClickTextView goButton;
    public final CustomClickTextView requestButton;
    public final ImageButton togglePasswordButton;
    public final CustomClickTextView waitListButton;
    public final DrawableEditText passwordInput;
    public final DrawableEditText usernameInput;
    public final FrameLayout layoutPassword;
    /**
     * A nested binding for the included terms view rather than a plain view; its children are
     * reached through this object.
     */
    public final FormItemBinding termBinding;
    public final Spinner languageSpinner;

    public FragmentLoginBinding(RelativeLayout rootView, CustomClickTextView forgotButton, CustomClickTextView goButton, CustomClickTextView requestButton, ImageButton togglePasswordButton, CustomClickTextView waitListButton, DrawableEditText passwordInput, DrawableEditText usernameInput, FrameLayout layoutPassword, FormItemBinding termBinding, Spinner languageSpinner) {
        this.rootView = rootView;
        this.forgotButton = forgotButton;
        this.goButton = goButton;
        this.requestButton = requestButton;
        this.togglePasswordButton = togglePasswordButton;
        this.waitListButton = waitListButton;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.layoutPassword = layoutPassword;
        this.termBinding = termBinding;
        this.languageSpinner = languageSpinner;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Adds root to parent only when attachToParent is true, which then requires a non-null parent.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and the first absent id throws; if the forgot button were removed
     * from the layout, for example, binding would stop with a message naming btn_for_got.
     */
    public static FragmentLoginBinding bind(View root) {
        CustomClickTextView forgotButton = require(root, au.com.dortelio.R.id.btn_for_got);
        CustomClickTextView goButton = require(root, au.com.dortelio.R.id.btn_go);
        CustomClickTextView requestButton = require(root, au.com.dortelio.R.id.btn_request);
        ImageButton togglePasswordButton = require(root, au.com.dortelio.R.id.btn_toggle_password);
        CustomClickTextView waitListButton = require(root, au.com.dortelio.R.id.btn_wait_list);
        DrawableEditText passwordInput = require(root, au.com.dortelio.R.id.edt_password);
        DrawableEditText usernameInput = require(root, au.com.dortelio.R.id.edt_username);
        FrameLayout layoutPassword = require(root, au.com.dortelio.R.id.layout_password);
        // The terms view is fetched and null-checked like any other view before it is wrapped, so
        // FormItemBinding always receives a non-null view.
        FormItemBinding termBinding = new FormItemBinding(require(root, au.com.dortelio.R.id.layout_term));
        Spinner languageSpinner = require(root, au.com.dortelio.R.id.spn_language);
        return new FragmentLoginBinding((RelativeLayout) root, forgotButton, goButton, requestButton, togglePasswordButton, waitListButton, passwordInput, usernameInput, layoutPassword, termBinding, languageSpinner);
    }

    /**
     * T is inferred from each assignment in bind; a null result throws NullPointerException
     * carrying the resource name of the id.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
