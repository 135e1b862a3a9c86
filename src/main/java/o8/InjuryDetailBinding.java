/*
 * Gives typed access to the views of the injury detail layout. bind looks up each view by its id
 * under a given root and passes the views to the constructor in a fixed order. The two inflate
 * methods build the layout and then call bind. The constructor only stores what it is given, and
 * sets imvMibeNo to the same view as imvParentSign. Callers then read and change the views through
 * the public fields, and getRoot returns the scroll view at the layout's top.
 */
package o8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

/** Binding of layout fragment_injury_detail: the views the code looks up. */
public final class InjuryDetailBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts its argument to NestedScrollView, so bind must be given
     * that root and not an inner view.
     */
    public final NestedScrollView rootView;
    /**
     * From check_list_ll; llChecklist comes from the separate ll_checklist id, so the two names
     * can point at different views.
     */
    public final LinearLayout checkListLl;
    /**
     * The two editable parent fields, from edt_parent and edt_parent_date.
     */
    public final CustomEditText edtParent;
    public final CustomEditText edtParentDate;
    /**
     * Five signature images come from their own ids: admin, parent, rp, staff and witness.
     */
    public final ImageView imvAdminSign;
    public final ImageView imvParentSign;
    /**
     * Has no id of its own: the constructor gives it the imvParentSign argument, so both fields
     * name one ImageView and a change through either shows on both.
     */
    public final ImageView imvMibeNo;
    public final ImageView imvRpSign;
    public final ImageView imvStaffSign;
    public final ImageView imvWitnessSign;
    /**
     * Eleven LinearLayouts follow, each found by its ll_ id; names and ids match word for word,
     * e.g. llNotiParent from ll_noti_parent.
     */
    public final LinearLayout llAdditional;
    public final LinearLayout llAdmin;
    public final LinearLayout llChecklist;
    public final LinearLayout llMedical;
    public final LinearLayout llNotiOther;
    public final LinearLayout llNotiParent;
    public final LinearLayout llNotiRegulatory;
    public final LinearLayout llParentAcknowledgment;
    public final LinearLayout llParentDate;
    public final LinearLayout llParentInput;
    public final LinearLayout llRp;
    /**
     * The MediaView from media_view_checklist.
     */
    public final MediaView mediaViewChecklist;
    /**
     * parentalNote and parentalSign come from parental_note and parental_sign; the signature is a
     * SignatureView, not an ImageView like the other signatures.
     */
    public final CustomEditText parentalNote;
    public final SignatureView parentalSign;
    /**
     * The Spinner from selector_parent_ack.
     */
    public final Spinner selectorParentAck;
    /**
     * Twenty-one CustomTextView fields follow, one per tv_ id in the order bind reads them, from
     * tv_action_detail to tv_witness_name.
     */
    public final CustomTextView tvActionDetail;
    public final CustomTextView tvActionMedical;
    public final CustomTextView tvActionMedicalStep;
    public final CustomTextView tvActionService;
    public final CustomTextView tvAdditionalNote;
    public final CustomTextView tvAdminName;
    public final CustomTextView tvIncidentActivity;
    public final CustomTextView tvIncidentCause;
    public final CustomTextView tvIncidentMissing;
    public final CustomTextView tvIncidentRemoved;
    public final CustomTextView tvIncidentSurrounding;
    public final CustomTextView tvNotiDirector;
    public final CustomTextView tvNotiOther;
    public final CustomTextView tvNotiParent;
    public final CustomTextView tvNotiRegulatory;
    public final CustomTextView tvParentDate;
    public final CustomTextView tvParentText;
    public final CustomTextView tvReportMedical;
    public final CustomTextView tvRpName;
    public final CustomTextView tvStaffName;
    public final CustomTextView tvWitnessName;

    /**
     * Takes 45 views and stores them. Many share a type, so swapping two CustomTextView or
     * LinearLayout arguments still compiles but binds the wrong views, and bind's argument order
     * must stay in step with this list.
     */
    public InjuryDetailBinding(NestedScrollView rootView, LinearLayout checkListLl, CustomEditText edtParent, CustomEditText edtParentDate, ImageView imvAdminSign, ImageView imvParentSign, ImageView imvRpSign, ImageView imvStaffSign, ImageView imvWitnessSign, LinearLayout llAdditional, LinearLayout llAdmin, LinearLayout llChecklist, LinearLayout llMedical, LinearLayout llNotiOther, LinearLayout llNotiParent, LinearLayout llNotiRegulatory, LinearLayout llParentAcknowledgment, LinearLayout llParentDate, LinearLayout llParentInput, LinearLayout llRp, MediaView mediaViewChecklist, CustomEditText parentalNote, SignatureView parentalSign, Spinner selectorParentAck, CustomTextView tvActionDetail, CustomTextView tvActionMedical, CustomTextView tvActionMedicalStep, CustomTextView tvActionService, CustomTextView tvAdditionalNote, CustomTextView tvAdminName, CustomTextView tvIncidentActivity, CustomTextView tvIncidentCause, CustomTextView tvIncidentMissing, CustomTextView tvIncidentRemoved, CustomTextView tvIncidentSurrounding, CustomTextView tvNotiDirector, CustomTextView tvNotiOther, CustomTextView tvNotiParent, CustomTextView tvNotiRegulatory, CustomTextView tvParentDate, CustomTextView tvParentText, CustomTextView tvReportMedical, CustomTextView tvRpName, CustomTextView tvStaffName, CustomTextView tvWitnessName) {
        this.rootView = rootView;
        this.checkListLl = checkListLl;
        this.edtParent = edtParent;
        this.edtParentDate = edtParentDate;
        this.imvAdminSign = imvAdminSign;
        this.imvParentSign = imvParentSign;
        // Not a separate view: imvMibeNo reuses the parent signature image passed in.
        this.imvMibeNo = imvParentSign;
        this.imvRpSign = imvRpSign;
        this.imvStaffSign = imvStaffSign;
        this.imvWitnessSign = imvWitnessSign;
        this.llAdditional = llAdditional;
        this.llAdmin = llAdmin;
        this.llChecklist = llChecklist;
        this.llMedical = llMedical;
        this.llNotiOther = llNotiOther;
        this.llNotiParent = llNotiParent;
        this.llNotiRegulatory = llNotiRegulatory;
        this.llParentAcknowledgment = llParentAcknowledgment;
        this.llParentDate = llParentDate;
        this.llParentInput = llParentInput;
        this.llRp = llRp;
        this.mediaViewChecklist = mediaViewChecklist;
        this.parentalNote = parentalNote;
        this.parentalSign = parentalSign;
        this.selectorParentAck = selectorParentAck;
        this.tvActionDetail = tvActionDetail;
        this.tvActionMedical = tvActionMedical;
        this.tvActionMedicalStep = tvActionMedicalStep;
        this.tvActionService = tvActionService;
        this.tvAdditionalNote = tvAdditionalNote;
        this.tvAdminName = tvAdminName;
        this.tvIncidentActivity = tvIncidentActivity;
        this.tvIncidentCause = tvIncidentCause;
        this.tvIncidentMissing = tvIncidentMissing;
        this.tvIncidentRemoved = tvIncidentRemoved;
        this.tvIncidentSurrounding = tvIncidentSurrounding;
        this.tvNotiDirector = tvNotiDirector;
        this.tvNotiOther = tvNotiOther;
        this.tvNotiParent = tvNotiParent;
        this.tvNotiRegulatory = tvNotiRegulatory;
        this.tvParentDate = tvParentDate;
        this.tvParentText = tvParentText;
        this.tvReportMedical = tvReportMedical;
        this.tvRpName = tvRpName;
        this.tvStaffName = tvStaffName;
        this.tvWitnessName = tvWitnessName;
    }

    /**
     * getRoot returns the NestedScrollView, the type bind gave the root.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Builds the layout with no parent and leaves it unattached, so the root's layout_ attributes
     * are not applied until a caller adds it somewhere.
     */
    public static InjuryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InjuryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the layout's own root; passing true
        // would make it return the parent instead, which bind could not cast.
        View root = inflater.inflate(R.layout.fragment_injury_detail, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root goes to bind, so both inflate methods yield the same field mapping as
        // binding an existing view.
        return bind(root);
    }

    /**
     * Each findViewById searches under rootView. An id not found gives null, which passes its cast
     * and leaves that field null, while a view of another type throws ClassCastException. The
     * arguments follow the constructor order, e.g. imv_parent_sign is the sixth and fills both
     * imvParentSign and imvMibeNo.
     */
    public static InjuryDetailBinding bind(View rootView) {
        return new InjuryDetailBinding((NestedScrollView) rootView,
                (LinearLayout) rootView.findViewById(R.id.check_list_ll),
                (CustomEditText) rootView.findViewById(R.id.edt_parent),
                (CustomEditText) rootView.findViewById(R.id.edt_parent_date),
                (ImageView) rootView.findViewById(R.id.imv_admin_sign),
                (ImageView) rootView.findViewById(R.id.imv_parent_sign),
                (ImageView) rootView.findViewById(R.id.imv_rp_sign),
                (ImageView) rootView.findViewById(R.id.imv_staff_sign),
                (ImageView) rootView.findViewById(R.id.imv_witness_sign),
                (LinearLayout) rootView.findViewById(R.id.ll_additional),
                (LinearLayout) rootView.findViewById(R.id.ll_admin),
                (LinearLayout) rootView.findViewById(R.id.ll_checklist),
                (LinearLayout) rootView.findViewById(R.id.ll_medical),
                (LinearLayout) rootView.findViewById(R.id.ll_noti_other),
                (LinearLayout) rootView.findViewById(R.id.ll_noti_parent),
                (LinearLayout) rootView.findViewById(R.id.ll_noti_regulatory),
                (LinearLayout) rootView.findViewById(R.id.ll_parent_acknowledgment),
                (LinearLayout) rootView.findViewById(R.id.ll_parent_date),
                (LinearLayout) rootView.findViewById(R.id.ll_parent_input),
                (LinearLayout) rootView.findViewById(R.id.ll_rp),
                (MediaView) rootView.findViewById(R.id.media_view_checklist),
                (CustomEditText) rootView.findViewById(R.id.parental_note),
                (SignatureView) rootView.findViewById(R.id.parental_sign),
                (Spinner) rootView.findViewById(R.id.selector_parent_ack),
                (CustomTextView) rootView.findViewById(R.id.tv_action_detail),
                (CustomTextView) rootView.findViewById(R.id.tv_action_medical),
                (CustomTextView) rootView.findViewById(R.id.tv_action_medical_step),
                (CustomTextView) rootView.findViewById(R.id.tv_action_service),
                (CustomTextView) rootView.findViewById(R.id.tv_additional_note),
                (CustomTextView) rootView.findViewById(R.id.tv_admin_name),
                (CustomTextView) rootView.findViewById(R.id.tv_incident_activity),
                (CustomTextView) rootView.findViewById(R.id.tv_incident_cause),
                (CustomTextView) rootView.findViewById(R.id.tv_incident_missing),
                (CustomTextView) rootView.findViewById(R.id.tv_incident_removed),
                (CustomTextView) rootView.findViewById(R.id.tv_incident_surrounding),
                (CustomTextView) rootView.findViewById(R.id.tv_noti_director),
                (CustomTextView) rootView.findViewById(R.id.tv_noti_other),
                (CustomTextView) rootView.findViewById(R.id.tv_noti_parent),
                (CustomTextView) rootView.findViewById(R.id.tv_noti_regulatory),
                (CustomTextView) rootView.findViewById(R.id.tv_parent_date),
                (CustomTextView) rootView.findViewById(R.id.tv_parent_text),
                (CustomTextView) rootView.findViewById(R.id.tv_report_medical),
                (CustomTextView) rootView.findViewById(R.id.tv_rp_name),
                (CustomTextView) rootView.findViewById(R.id.tv_staff_name),
                (CustomTextView) rootView.findViewById(R.id.tv_witness_name));
    }
}
