/*
 * Binds the submit button, recycler view and signature view of the fragment_visitor_sign_out
 * layout under a NestedScrollView root. The inflate overloads end in bind, which fetches the three
 * views through require in order. It throws on the first one missing, before the root cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SignatureView;

/** View binding for layout/fragment_visitor_sign_out.xml: the views this screen binds. */
public final class VisitorSignOutBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CustomClickTextView btnSubmit;
    public final RecyclerView recyclerView;
    public final SignatureView signatureView;

    /**
     * Stores the views as given; no adapter or layout manager is set on the RecyclerView here.
     */
    public VisitorSignOutBinding(NestedScrollView rootView, CustomClickTextView btnSubmit, RecyclerView recyclerView, SignatureView signatureView) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.recyclerView = recyclerView;
        this.signatureView = signatureView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static VisitorSignOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VisitorSignOutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The layout is always inflated unattached, with the parent used only for layout parameters.
     * attachToParent true with a null parent throws NullPointerException in addView.
     */
    public static VisitorSignOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_visitor_sign_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VisitorSignOutBinding bind(View root) {
        CustomClickTextView btnSubmit = require(root, au.com.dortelio.R.id.btn_submit);
        RecyclerView recyclerView = require(root, au.com.dortelio.R.id.recycler_view);
        SignatureView signatureView = require(root, au.com.dortelio.R.id.signature_view);
        return new VisitorSignOutBinding((NestedScrollView) root, btnSubmit, recyclerView, signatureView);
    }

    /**
     * Returns the child with the given id typed to the caller's variable, throwing
     * NullPointerException with the resource name when it is absent. A wrong view type surfaces as
     * ClassCastException in bind.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
