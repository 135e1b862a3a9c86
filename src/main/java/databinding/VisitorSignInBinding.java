/*
 * Binds nine views of the fragment_visitor_sign_in layout below a NestedScrollView root: five text
 * fields, a sign-in button, a regular-visitor label and spinner, and a signature view. Inflating
 * routes through the three-argument inflate into bind. bind looks up each view through require and
 * builds the binding only when all nine exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

/** View binding for layout/fragment_visitor_sign_in.xml: the views this screen binds. */
public final class VisitorSignInBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CustomClickTextView btnSignIn;
    public final CustomEditText edtComment;
    public final CustomEditText edtCompany;
    public final CustomEditText edtContact;
    public final CustomEditText edtName;
    public final CustomEditText edtWwcNumber;
    /**
     * Filled from the id lb_regular_visitors, not from an id matching the field name.
     */
    public final CustomTextView tvRegularVisitors;
    public final SignatureView signatureView;
    public final Spinner spnRegularVisitors;

    /**
     * Arguments are stored as given, in field order. The five CustomEditText parameters run
     * comment, company, contact, name, WWC number, so swapping two compiles but mislabels fields.
     */
    public VisitorSignInBinding(NestedScrollView rootView, CustomClickTextView btnSignIn, CustomEditText edtComment, CustomEditText edtCompany, CustomEditText edtContact, CustomEditText edtName, CustomEditText edtWwcNumber, CustomTextView tvRegularVisitors, SignatureView signatureView, Spinner spnRegularVisitors) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.edtComment = edtComment;
        this.edtCompany = edtCompany;
        this.edtContact = edtContact;
        this.edtName = edtName;
        this.edtWwcNumber = edtWwcNumber;
        this.tvRegularVisitors = tvRegularVisitors;
        this.signatureView = signatureView;
        this.spnRegularVisitors = spnRegularVisitors;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static VisitorSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VisitorSignInBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The parent lends layout parameters only, and the root is attached by the explicit addView.
     * That call throws when attachToParent is true and parent is null.
     */
    public static VisitorSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_visitor_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VisitorSignInBinding bind(View root) {
        // Lookups run in this order and stop at the first missing id, so the exception names only
        // that one even if later views are also absent.
        CustomClickTextView btnSignIn = require(root, au.com.dortelio.R.id.btn_sign_in);
        CustomEditText edtComment = require(root, au.com.dortelio.R.id.edt_comment);
        CustomEditText edtCompany = require(root, au.com.dortelio.R.id.edt_company);
        CustomEditText edtContact = require(root, au.com.dortelio.R.id.edt_contact);
        CustomEditText edtName = require(root, au.com.dortelio.R.id.edt_name);
        CustomEditText edtWwcNumber = require(root, au.com.dortelio.R.id.edt_wwc_number);
        CustomTextView tvRegularVisitors = require(root, au.com.dortelio.R.id.lb_regular_visitors);
        SignatureView signatureView = require(root, au.com.dortelio.R.id.signature_view);
        Spinner spnRegularVisitors = require(root, au.com.dortelio.R.id.spn_regular_visitors);
        // A root that is not a NestedScrollView throws ClassCastException here, after all lookups
        // have succeeded.
        return new VisitorSignInBinding((NestedScrollView) root, btnSignIn, edtComment, edtCompany, edtContact, edtName, edtWwcNumber, tvRegularVisitors, signatureView, spnRegularVisitors);
    }

    /**
     * Returns the found child typed to the caller's variable, or throws NullPointerException with
     * the id's resource name when it is missing. A view of another type fails with
     * ClassCastException at the assignment in bind.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
