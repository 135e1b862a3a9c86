/*
 * Binds layout_signature's submit button, agreement checkbox and signature pad to typed fields.
 * You can inflate the layout or bind a root that is already inflated. Both shorter inflate
 * overloads pass attachToParent as false to the three-argument one, which hands the root to bind.
 * bind fetches each child through require, so a layout missing any of the three ids fails at once,
 * naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SignatureView;

/** View binding for layout/layout_signature.xml: the views this screen binds. */
public final class LayoutSignatureBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomClickTextView btnSubmit;
    public final CustomCheckbox cbAgree;
    public final SignatureView signatureView;

    public LayoutSignatureBinding(LinearLayout rootView, CustomClickTextView btnSubmit, CustomCheckbox cbAgree, SignatureView signatureView) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbAgree = cbAgree;
        this.signatureView = signatureView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static LayoutSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent,
        // which bind casts. When attachToParent is true, parent must be non-null, because the root
        // is added to it here.
        View root = inflater.inflate(au.com.dortelio.R.layout.layout_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSignatureBinding bind(View root) {
        CustomClickTextView btnSubmit = require(root, au.com.dortelio.R.id.btn_submit);
        CustomCheckbox cbAgree = require(root, au.com.dortelio.R.id.cb_agree);
        SignatureView signatureView = require(root, au.com.dortelio.R.id.signature_view);
        // The cast assumes the layout's root element is a LinearLayout; any other root throws
        // ClassCastException here.
        return new LayoutSignatureBinding((LinearLayout) root, btnSubmit, cbAgree, signatureView);
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
