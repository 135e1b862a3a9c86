/*
 * Inflates or wraps the item_administered layout and exposes its divider, time, dosage, method,
 * staff and witness text views, plus two signature images. bind looks up each child by ID in a
 * fixed order and stops at the first one not found, throwing a NullPointerException that names
 * that resource. As a result, every child field of a returned binding is non-null. inflate always
 * inflates detached and attaches afterwards only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of item_administered.xml: the views its screen binds. */
public final class AdministeredItemBinding implements q7.a_2 {
    public final LinearLayout rootView;
    /**
     * The same LinearLayout as rootView, giving callers a second name for it.
     */
    public final LinearLayout root;
    public final View divider;
    public final CustomTextView tvTime;
    public final CustomTextView tvTimeTitle;
    public final CustomTextView tvDosage;
    public final CustomTextView tvDosageTitle;
    public final CustomTextView tvMethod;
    public final CustomTextView tvStaffName;
    public final CustomTextView tvStaffNameTitle;
    public final CustomTextView tvWitnessName;
    public final CustomTextView tvWitnessNameTitle;
    public final ImageView imvStaffSignature;
    public final ImageView imvWitnessSignature;

    public AdministeredItemBinding(LinearLayout rootView, View divider, CustomTextView tvTime, CustomTextView tvTimeTitle, CustomTextView tvDosage, CustomTextView tvDosageTitle, CustomTextView tvMethod, CustomTextView tvStaffName, CustomTextView tvStaffNameTitle, CustomTextView tvWitnessName, CustomTextView tvWitnessNameTitle, ImageView imvStaffSignature, ImageView imvWitnessSignature) {
        this.rootView = rootView;
        this.root = rootView;
        this.divider = divider;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvDosage = tvDosage;
        this.tvDosageTitle = tvDosageTitle;
        this.tvMethod = tvMethod;
        this.tvStaffName = tvStaffName;
        this.tvStaffNameTitle = tvStaffNameTitle;
        this.tvWitnessName = tvWitnessName;
        this.tvWitnessNameTitle = tvWitnessNameTitle;
        this.imvStaffSignature = imvStaffSignature;
        this.imvWitnessSignature = imvWitnessSignature;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdministeredItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent makes addView throw NullPointerException. With
     * false, a non-null parent only supplies layout params for the inflated root.
     */
    public static AdministeredItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_administered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdministeredItemBinding bind(View rootView) {
        // id is reassigned before each lookup so the error names the view that failed. For
        // example, if tv_dosage is absent, the message names tv_dosage even though divider,
        // tv_time and tv_time_title were found.
        int id;
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_time;
        CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_time_title;
        CustomTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_dosage;
        CustomTextView tvDosage = ViewBindings.findChildViewById(rootView, id);
        if (tvDosage == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_dosage_title;
        CustomTextView tvDosageTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDosageTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_method;
        CustomTextView tvMethod = ViewBindings.findChildViewById(rootView, id);
        if (tvMethod == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_staff_name;
        CustomTextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
        if (tvStaffName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_staff_name_title;
        CustomTextView tvStaffNameTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvStaffNameTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_witness_name;
        CustomTextView tvWitnessName = ViewBindings.findChildViewById(rootView, id);
        if (tvWitnessName == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_witness_name_title;
        CustomTextView tvWitnessNameTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvWitnessNameTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.imv_staff_signature;
        ImageView imvStaffSignature = ViewBindings.findChildViewById(rootView, id);
        if (imvStaffSignature == null) {
            throw missing(rootView, id);
        }
        id = R.id.imv_witness_signature;
        ImageView imvWitnessSignature = ViewBindings.findChildViewById(rootView, id);
        if (imvWitnessSignature == null) {
            throw missing(rootView, id);
        }
        // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException.
        return new AdministeredItemBinding((LinearLayout) rootView, divider, tvTime, tvTimeTitle, tvDosage, tvDosageTitle, tvMethod, tvStaffName, tvStaffNameTitle, tvWitnessName, tvWitnessNameTitle, imvStaffSignature, imvWitnessSignature);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw and the compiler
     * sees that the branch ends. getResourceName turns the int ID into its package:type/name form
     * for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
