/*
 * Binds six views of the fragment_wait_list_step_1 layout under a RelativeLayout root: the next
 * button, the email, first name, phone and surname fields, and a relationship spinner. The
 * three-argument inflate inflates and calls bind, which checks each id in turn and throws on the
 * first absent one before constructing. Each field and the spinner are reachable through two
 * fields, a short name and a waitListStep1 name, both set from the same constructor argument.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of fragment_wait_list_step_1.xml, as WaitListStep1Fragment.java binds it. */
public final class WaitListStep1Binding implements q7.a_2 {
    public final RelativeLayout rootView;
    public final CustomClickTextView btnNext;
    public final CustomEditText edtEmail;
    public final CustomEditText edtFirstName;
    public final CustomEditText edtPhone;
    public final CustomEditText edtSurName;
    public final Spinner spnRelationship;
    /**
     * Same object as edtSurName, since the constructor assigns both from one argument, so either
     * name reads and changes the same field on screen.
     */
    public final CustomEditText waitListStep1EdtSurName;
    public final CustomEditText waitListStep1EdtPhone;
    public final CustomEditText waitListStep1EdtFirstName;
    public final CustomEditText waitListStep1EdtEmail;
    /**
     * Same Spinner object as spnRelationship.
     */
    public final Spinner waitListStep1Spinner;

    /**
     * Takes six views, not eleven: the five waitListStep1 fields are filled from the edtSurName,
     * edtPhone, edtFirstName, edtEmail and spnRelationship arguments.
     */
    public WaitListStep1Binding(RelativeLayout rootView, CustomClickTextView btnNext, CustomEditText edtEmail, CustomEditText edtFirstName, CustomEditText edtPhone, CustomEditText edtSurName, Spinner spnRelationship) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtPhone = edtPhone;
        this.edtSurName = edtSurName;
        this.spnRelationship = spnRelationship;
        this.waitListStep1EdtSurName = edtSurName;
        this.waitListStep1EdtPhone = edtPhone;
        this.waitListStep1EdtFirstName = edtFirstName;
        this.waitListStep1EdtEmail = edtEmail;
        this.waitListStep1Spinner = spnRelationship;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate entry. The parent serves for layout parameters, and the root is attached by
     * addView when asked. A null parent with attachToParent true throws NullPointerException.
     */
    public static WaitListStep1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wait_list_step_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WaitListStep1Binding bind(View root) {
        // Checks run button, email, first name, phone, surname, then spinner. The first null found
        // throws NullPointerException with that id's resource name, so the message names one
        // missing view even when several are missing.
        CustomClickTextView btnNext = ViewBindings.findChildViewById(root, R.id.wait_list_step_1_btn_next);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wait_list_step_1_btn_next));
        }
        CustomEditText edtEmail = ViewBindings.findChildViewById(root, R.id.wait_list_step_1_edt_email);
        if (edtEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wait_list_step_1_edt_email));
        }
        CustomEditText edtFirstName = ViewBindings.findChildViewById(root, R.id.wait_list_step_1_edt_first_name);
        if (edtFirstName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wait_list_step_1_edt_first_name));
        }
        CustomEditText edtPhone = ViewBindings.findChildViewById(root, R.id.wait_list_step_1_edt_phone);
        if (edtPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wait_list_step_1_edt_phone));
        }
        CustomEditText edtSurName = ViewBindings.findChildViewById(root, R.id.wait_list_step_1_edt_sur_name);
        if (edtSurName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wait_list_step_1_edt_sur_name));
        }
        Spinner spnRelationship = ViewBindings.findChildViewById(root, R.id.wait_list_step_1_spn_relationship);
        if (spnRelationship == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.wait_list_step_1_spn_relationship));
        }
        // A root that is not a RelativeLayout throws ClassCastException here, after every lookup
        // has passed.
        return new WaitListStep1Binding((RelativeLayout) root, btnNext, edtEmail, edtFirstName, edtPhone, edtSurName, spnRelationship);
    }
}
