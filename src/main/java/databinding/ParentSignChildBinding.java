/*
 * Binds a form inside a NestedScrollView root. It holds two RecyclerView lists, pickup time,
 * comments, extra and medication-name inputs, a clear button, a sunscreen button, two check boxes,
 * a SignatureView and a submit button. Each inflate overload ends in bind, which resolves all
 * twelve children through require before building the binding, so a binding from bind never holds
 * a null view. The fields are final, so one binding stays tied to one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.SignatureView;

/** View binding for layout/fragment_parent_sign_child.xml: the views this screen binds. */
public final class ParentSignChildBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView rvAttendances;
    public final CustomEditText edtPickupTime;
    public final CustomImageButton btnClearPickupTime;
    public final CustomEditText edtComments;
    public final CustomEditText edtExtra;
    public final CheckBox cbMedication;
    public final CustomEditText edtMedicationName;
    public final RecyclerView rvChildren;
    public final CustomImageButton btnSunscreen;
    public final CheckBox cbSunscreen;
    public final SignatureView signatureView;
    public final CustomClickTextView btnSubmit;

    public ParentSignChildBinding(NestedScrollView rootView, RecyclerView rvAttendances, CustomEditText edtPickupTime, CustomImageButton btnClearPickupTime, CustomEditText edtComments, CustomEditText edtExtra, CheckBox cbMedication, CustomEditText edtMedicationName, RecyclerView rvChildren, CustomImageButton btnSunscreen, CheckBox cbSunscreen, SignatureView signatureView, CustomClickTextView btnSubmit) {
        this.rootView = rootView;
        this.rvAttendances = rvAttendances;
        this.edtPickupTime = edtPickupTime;
        this.btnClearPickupTime = btnClearPickupTime;
        this.edtComments = edtComments;
        this.edtExtra = edtExtra;
        this.cbMedication = cbMedication;
        this.edtMedicationName = edtMedicationName;
        this.rvChildren = rvChildren;
        this.btnSunscreen = btnSunscreen;
        this.cbSunscreen = cbSunscreen;
        this.signatureView = signatureView;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ParentSignChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent for layout params only and never attaches.
     */
    public static ParentSignChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ParentSignChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the view is added by
        // addView, which throws if parent is null.
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_parent_sign_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParentSignChildBinding bind(View root) {
        // Lookups run in field order and stop at the first missing id, so an error names only the
        // earliest absent view.
        RecyclerView rvAttendances = require(root, au.com.dortelio.R.id.parent_sign_child_rv_attendances);
        CustomEditText edtPickupTime = require(root, au.com.dortelio.R.id.parent_sign_child_edt_pickup_time);
        CustomImageButton btnClearPickupTime = require(root, au.com.dortelio.R.id.parent_sign_child_btn_clear_pickup_time);
        CustomEditText edtComments = require(root, au.com.dortelio.R.id.parent_sign_child_edt_comments);
        CustomEditText edtExtra = require(root, au.com.dortelio.R.id.parent_sign_child_edt_extra);
        // Check boxes go through the same generic require; if the id names another widget type,
        // ClassCastException rises at this assignment.
        CheckBox cbMedication = require(root, au.com.dortelio.R.id.parent_sign_child_cb_medication);
        CustomEditText edtMedicationName = require(root, au.com.dortelio.R.id.parent_sign_child_edt_medication_name);
        RecyclerView rvChildren = require(root, au.com.dortelio.R.id.parent_sign_child_rv_children);
        CustomImageButton btnSunscreen = require(root, au.com.dortelio.R.id.parent_sign_child_btn_sunscreen);
        CheckBox cbSunscreen = require(root, au.com.dortelio.R.id.parent_sign_child_cb_sunscreen);
        SignatureView signatureView = require(root, au.com.dortelio.R.id.parent_sign_child_signature_view);
        CustomClickTextView btnSubmit = require(root, au.com.dortelio.R.id.parent_sign_child_btn_submit);
        return new ParentSignChildBinding((NestedScrollView) root, rvAttendances, edtPickupTime, btnClearPickupTime, edtComments, edtExtra, cbMedication, edtMedicationName, rvChildren, btnSunscreen, cbSunscreen, signatureView, btnSubmit);
    }

    /**
     * Returns the view typed as the caller expects, or throws NullPointerException with the id's
     * full resource name. For example, a layout without parent_sign_child_btn_submit gives a
     * message ending in that name.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
