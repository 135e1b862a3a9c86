/*
 * Gives typed, non-null access to the 28 child views of the medication detail layout, plus its
 * root. inflate creates the layout without attaching it, adds it to the parent when asked, and
 * hands the root to bind. bind looks up every child by id in field order and throws on the first
 * id it cannot find. Only when every lookup succeeds does it pass the views, with the root cast to
 * NestedScrollView, to the constructor. The resulting object keeps no state beyond these final
 * references, so it can also wrap a view that was inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

/** Binding of fragment_medication_detail.xml, as MedicationDetailFragment.java binds it. */
public final class MedicationDetailBinding implements viewbinding.BaseViewBinding, q7.a_2 {
    /**
     * Root of the layout. bind casts the view it receives to NestedScrollView, so the layout's top
     * element must be that class.
     */
    public final NestedScrollView rootView;
    /**
     * Every field below is final, and each one set through bind is non-null, because bind throws
     * before construction if any lookup returns null.
     */
    public final CustomCheckbox cbxFiveRights;
    public final CustomCheckbox cbxOriginalPackaging;
    public final CustomEditText edtDosageAdministered;
    public final CustomEditText edtMethod;
    public final CustomEditText edtTobeAdministered;
    public final CustomEditText edtWitnessName;
    /**
     * Filled from the view with id imv_parent_sign, not from an id matching the field name.
     * Renaming that id in the layout makes bind fail for this field.
     */
    public final ImageView imvMibeNo;
    /**
     * bind only requires these seven containers to exist and to be LinearLayout instances. Their
     * visibility plays no part in the lookups, so hidden or gone containers still satisfy bind.
     */
    public final LinearLayout llAdministered;
    public final LinearLayout llAdministeredInput;
    public final LinearLayout llAuthorisation;
    public final LinearLayout llComments;
    public final LinearLayout llCompleting;
    public final LinearLayout llMedia;
    public final LinearLayout llStaffAdmin;
    public final MediaView media;
    /**
     * The three SignatureView fields are resolved from their own ids (sv_parent, sv_staff,
     * sv_witness). Each must be present even if the screen shows only some of them.
     */
    public final SignatureView svParent;
    public final SignatureView svStaff;
    public final SignatureView svWitness;
    public final CustomTextView tvAuthorisationTypeTitle;
    public final CustomTextView tvAuthorisationTypeValue;
    public final CustomTextView tvComments;
    public final CustomTextView tvCommentsTitle;
    public final CustomTextView tvCommentsValue;
    public final CustomTextView tvContactDateTimeTitle;
    public final CustomTextView tvContactDateTimeValue;
    public final CustomTextView tvParentCarerContactedTitle;
    public final CustomTextView tvParentCarerContactedValue;
    public final CustomTextView tvParentName;

    /**
     * Only assigns each argument to its field, with no checks. A binding built by calling this
     * constructor directly does not get the non-null guarantee that bind gives.
     */
    public MedicationDetailBinding(NestedScrollView rootView, CustomCheckbox cbxFiveRights, CustomCheckbox cbxOriginalPackaging, CustomEditText edtDosageAdministered, CustomEditText edtMethod, CustomEditText edtTobeAdministered, CustomEditText edtWitnessName, ImageView imvMibeNo, LinearLayout llAdministered, LinearLayout llAdministeredInput, LinearLayout llAuthorisation, LinearLayout llComments, LinearLayout llCompleting, LinearLayout llMedia, LinearLayout llStaffAdmin, MediaView media, SignatureView svParent, SignatureView svStaff, SignatureView svWitness, CustomTextView tvAuthorisationTypeTitle, CustomTextView tvAuthorisationTypeValue, CustomTextView tvComments, CustomTextView tvCommentsTitle, CustomTextView tvCommentsValue, CustomTextView tvContactDateTimeTitle, CustomTextView tvContactDateTimeValue, CustomTextView tvParentCarerContactedTitle, CustomTextView tvParentCarerContactedValue, CustomTextView tvParentName) {
        this.rootView = rootView;
        this.cbxFiveRights = cbxFiveRights;
        this.cbxOriginalPackaging = cbxOriginalPackaging;
        this.edtDosageAdministered = edtDosageAdministered;
        this.edtMethod = edtMethod;
        this.edtTobeAdministered = edtTobeAdministered;
        this.edtWitnessName = edtWitnessName;
        this.imvMibeNo = imvMibeNo;
        this.llAdministered = llAdministered;
        this.llAdministeredInput = llAdministeredInput;
        this.llAuthorisation = llAuthorisation;
        this.llComments = llComments;
        this.llCompleting = llCompleting;
        this.llMedia = llMedia;
        this.llStaffAdmin = llStaffAdmin;
        this.media = media;
        this.svParent = svParent;
        this.svStaff = svStaff;
        this.svWitness = svWitness;
        this.tvAuthorisationTypeTitle = tvAuthorisationTypeTitle;
        this.tvAuthorisationTypeValue = tvAuthorisationTypeValue;
        this.tvComments = tvComments;
        this.tvCommentsTitle = tvCommentsTitle;
        this.tvCommentsValue = tvCommentsValue;
        this.tvContactDateTimeTitle = tvContactDateTimeTitle;
        this.tvContactDateTimeValue = tvContactDateTimeValue;
        this.tvParentCarerContactedTitle = tvParentCarerContactedTitle;
        this.tvParentCarerContactedValue = tvParentCarerContactedValue;
        this.tvParentName = tvParentName;
    }

    /**
     * The return type is narrowed to NestedScrollView, so callers get the scroll container without
     * a cast. It is the same object that bind received.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params from the root's
     * layout_ attributes; when attachToParent is true, the root is then added by hand. That path
     * calls parent.addView, so parent must be non-null. Example: inflate(i, container, false)
     * returns a root with container-made params but no parent, while inflate(i, container, true)
     * returns it already added as container's last child.
     */
    public static MedicationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_medication_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing-view exception can leave the root
        // already attached to parent.
        return bind(root);
    }

    /**
     * Each view follows the same pattern: look it up under root, then throw NullPointerException
     * naming the id if the result is null. Checking stops at the first absent view. Example: a
     * layout lacking only ll_media passes the first twelve checks, then fails with "Missing
     * required view with ID: <package>:id/ll_media". A view found under an id but of another class
     * fails at the assignment with ClassCastException instead.
     */
    public static MedicationDetailBinding bind(View root) {
        // findChildViewById searches the children of root rather than root itself, so an id set on
        // the root element does not satisfy a lookup.
        CustomCheckbox cbxFiveRights = ViewBindings.findChildViewById(root, R.id.cbx_five_rights);
        if (cbxFiveRights == null) {
            // getResourceName is only reached on the failure path, where it turns the numeric id
            // into its readable "package:id/name" form for the message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.cbx_five_rights));
        }
        CustomCheckbox cbxOriginalPackaging = ViewBindings.findChildViewById(root, R.id.cbx_original_packaging);
        if (cbxOriginalPackaging == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.cbx_original_packaging));
        }
        CustomEditText edtDosageAdministered = ViewBindings.findChildViewById(root, R.id.edt_dosage_administered);
        if (edtDosageAdministered == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.edt_dosage_administered));
        }
        CustomEditText edtMethod = ViewBindings.findChildViewById(root, R.id.edt_method);
        if (edtMethod == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.edt_method));
        }
        CustomEditText edtTobeAdministered = ViewBindings.findChildViewById(root, R.id.edt_tobe_administered);
        if (edtTobeAdministered == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.edt_tobe_administered));
        }
        CustomEditText edtWitnessName = ViewBindings.findChildViewById(root, R.id.edt_witness_name);
        if (edtWitnessName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.edt_witness_name));
        }
        // The failure message here reports imv_parent_sign, so a crash for this field names that
        // id rather than anything resembling the field.
        ImageView imvMibeNo = ViewBindings.findChildViewById(root, R.id.imv_parent_sign);
        if (imvMibeNo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.imv_parent_sign));
        }
        LinearLayout llAdministered = ViewBindings.findChildViewById(root, R.id.ll_administered);
        if (llAdministered == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ll_administered));
        }
        LinearLayout llAdministeredInput = ViewBindings.findChildViewById(root, R.id.ll_administered_input);
        if (llAdministeredInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ll_administered_input));
        }
        LinearLayout llAuthorisation = ViewBindings.findChildViewById(root, R.id.ll_authorisation);
        if (llAuthorisation == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ll_authorisation));
        }
        LinearLayout llComments = ViewBindings.findChildViewById(root, R.id.ll_comments);
        if (llComments == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ll_comments));
        }
        LinearLayout llCompleting = ViewBindings.findChildViewById(root, R.id.ll_completing);
        if (llCompleting == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ll_completing));
        }
        LinearLayout llMedia = ViewBindings.findChildViewById(root, R.id.ll_media);
        if (llMedia == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ll_media));
        }
        LinearLayout llStaffAdmin = ViewBindings.findChildViewById(root, R.id.ll_staff_admin);
        if (llStaffAdmin == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ll_staff_admin));
        }
        // The only MediaView lookup. It must succeed whether or not ll_media is visible, because
        // findChildViewById also finds hidden views.
        MediaView media = ViewBindings.findChildViewById(root, R.id.media);
        if (media == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.media));
        }
        // Each signature view gets its own null check, so a layout variant that drops one of the
        // three fails here rather than when the screen later uses it.
        SignatureView svParent = ViewBindings.findChildViewById(root, R.id.sv_parent);
        if (svParent == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sv_parent));
        }
        SignatureView svStaff = ViewBindings.findChildViewById(root, R.id.sv_staff);
        if (svStaff == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sv_staff));
        }
        SignatureView svWitness = ViewBindings.findChildViewById(root, R.id.sv_witness);
        if (svWitness == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sv_witness));
        }
        CustomTextView tvAuthorisationTypeTitle = ViewBindings.findChildViewById(root, R.id.tv_authorisation_type_title);
        if (tvAuthorisationTypeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_authorisation_type_title));
        }
        CustomTextView tvAuthorisationTypeValue = ViewBindings.findChildViewById(root, R.id.tv_authorisation_type_value);
        if (tvAuthorisationTypeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_authorisation_type_value));
        }
        // tv_comments and tv_comments_title are separate ids with separate checks, so both views
        // must exist even though their field names are close.
        CustomTextView tvComments = ViewBindings.findChildViewById(root, R.id.tv_comments);
        if (tvComments == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_comments));
        }
        CustomTextView tvCommentsTitle = ViewBindings.findChildViewById(root, R.id.tv_comments_title);
        if (tvCommentsTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_comments_title));
        }
        CustomTextView tvCommentsValue = ViewBindings.findChildViewById(root, R.id.tv_comments_value);
        if (tvCommentsValue == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_comments_value));
        }
        CustomTextView tvContactDateTimeTitle = ViewBindings.findChildViewById(root, R.id.tv_contact_date_time_title);
        if (tvContactDateTimeTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_contact_date_time_title));
        }
        CustomTextView tvContactDateTimeValue = ViewBindings.findChildViewById(root, R.id.tv_contact_date_time_value);
        if (tvContactDateTimeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_contact_date_time_value));
        }
        CustomTextView tvParentCarerContactedTitle = ViewBindings.findChildViewById(root, R.id.tv_parent_carer_contacted_title);
        if (tvParentCarerContactedTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_parent_carer_contacted_title));
        }
        CustomTextView tvParentCarerContactedValue = ViewBindings.findChildViewById(root, R.id.tv_parent_carer_contacted_value);
        if (tvParentCarerContactedValue == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_parent_carer_contacted_value));
        }
        // This is the last of the 28 checks. Reaching the constructor means every child view was
        // found.
        CustomTextView tvParentName = ViewBindings.findChildViewById(root, R.id.tv_parent_name);
        if (tvParentName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_parent_name));
        }
        // If root is not a ViewGroup at all, every lookup returns null and the first check throws
        // NullPointerException before this cast is reached. A ViewGroup root of the wrong class
        // fails here with ClassCastException only after all children were found.
        return new MedicationDetailBinding((NestedScrollView) root, cbxFiveRights, cbxOriginalPackaging, edtDosageAdministered, edtMethod, edtTobeAdministered, edtWitnessName, imvMibeNo, llAdministered, llAdministeredInput, llAuthorisation, llComments, llCompleting, llMedia, llStaffAdmin, media, svParent, svStaff, svWitness, tvAuthorisationTypeTitle, tvAuthorisationTypeValue, tvComments, tvCommentsTitle, tvCommentsValue, tvContactDateTimeTitle, tvContactDateTimeValue, tvParentCarerContactedTitle, tvParentCarerContactedValue, tvParentName);
    }
}
