/*
 * Inflates activity_injury_report and gathers its root LinearLayout plus twenty-two child views
 * into public final fields: thirteen CustomEditTexts, three CustomCheckboxes, three
 * SignatureViews, two CustomClickTextViews and a LinearLayout. All three inflate overloads end in
 * the three-argument one, which inflates without attaching, adds the root to the parent only on
 * request, and calls bind. bind looks each id up in field order and throws on the first one that
 * is absent. A binding it returns therefore has no null fields. A binding built directly through
 * the constructor holds whatever it was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_injury_report.xml: its root and the views the screen's code reads. */
public final class ActivityInjuryReportBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final android.widget.LinearLayout rootView;
    /**
     * Every field is final and set only in the constructor, so a rebuilt layout needs a new
     * binding rather than an update to this one.
     */
    public final au.com.dortelio.ui.view.CustomClickTextView tvTaggedPeople;
    public final android.widget.LinearLayout rlMedia;
    public final au.com.dortelio.ui.view.CustomEditText edtIncidentDate;
    public final au.com.dortelio.ui.view.CustomEditText edtIncidentLoc;
    public final au.com.dortelio.ui.view.CustomEditText edtIncidentActivity;
    public final au.com.dortelio.ui.view.CustomEditText edtIncidentCause;
    public final au.com.dortelio.ui.view.CustomEditText edtIncidentSurrounding;
    public final au.com.dortelio.ui.view.CustomEditText edtIncidentMissing;
    public final au.com.dortelio.ui.view.CustomEditText edtIncidentRemoved;
    public final au.com.dortelio.ui.view.CustomCheckbox cbMedicalAttention;
    public final au.com.dortelio.ui.view.CustomCheckbox cbMedicalTreatment;
    public final au.com.dortelio.ui.view.CustomEditText edtActionMedicalDetails;
    public final au.com.dortelio.ui.view.CustomEditText edtActionMedicalStep;
    public final au.com.dortelio.ui.view.CustomEditText edtNotiDirector;
    public final au.com.dortelio.ui.view.CustomEditText edtNotiDirectorDate;
    public final au.com.dortelio.ui.view.CustomEditText edtWitnessName;
    /**
     * The staff, witness and parent signature views are separate lookups with separate checks, so
     * a layout that drops any one of them fails in bind rather than later when the screen reads
     * it.
     */
    public final au.com.dortelio.ui.view.SignatureView signatureStaff;
    public final au.com.dortelio.ui.view.SignatureView signatureWitness;
    public final au.com.dortelio.ui.view.CustomCheckbox cbNoParentSignature;
    public final au.com.dortelio.ui.view.CustomEditText edtParentName;
    public final au.com.dortelio.ui.view.SignatureView signatureParent;
    public final au.com.dortelio.ui.view.CustomClickTextView btnSubmit;

    /**
     * Parameters follow field declaration order, and bind passes them in exactly that order. Many
     * neighbouring parameters share a type (runs of CustomEditText, pairs of CustomCheckbox and
     * SignatureView), so a swapped argument compiles and quietly puts one view in another's field.
     */
    public ActivityInjuryReportBinding(android.widget.LinearLayout rootView, au.com.dortelio.ui.view.CustomClickTextView tvTaggedPeople, android.widget.LinearLayout rlMedia, au.com.dortelio.ui.view.CustomEditText edtIncidentDate, au.com.dortelio.ui.view.CustomEditText edtIncidentLoc, au.com.dortelio.ui.view.CustomEditText edtIncidentActivity, au.com.dortelio.ui.view.CustomEditText edtIncidentCause, au.com.dortelio.ui.view.CustomEditText edtIncidentSurrounding, au.com.dortelio.ui.view.CustomEditText edtIncidentMissing, au.com.dortelio.ui.view.CustomEditText edtIncidentRemoved, au.com.dortelio.ui.view.CustomCheckbox cbMedicalAttention, au.com.dortelio.ui.view.CustomCheckbox cbMedicalTreatment, au.com.dortelio.ui.view.CustomEditText edtActionMedicalDetails, au.com.dortelio.ui.view.CustomEditText edtActionMedicalStep, au.com.dortelio.ui.view.CustomEditText edtNotiDirector, au.com.dortelio.ui.view.CustomEditText edtNotiDirectorDate, au.com.dortelio.ui.view.CustomEditText edtWitnessName, au.com.dortelio.ui.view.SignatureView signatureStaff, au.com.dortelio.ui.view.SignatureView signatureWitness, au.com.dortelio.ui.view.CustomCheckbox cbNoParentSignature, au.com.dortelio.ui.view.CustomEditText edtParentName, au.com.dortelio.ui.view.SignatureView signatureParent, au.com.dortelio.ui.view.CustomClickTextView btnSubmit) {
        this.rootView = rootView;
        this.tvTaggedPeople = tvTaggedPeople;
        this.rlMedia = rlMedia;
        this.edtIncidentDate = edtIncidentDate;
        this.edtIncidentLoc = edtIncidentLoc;
        this.edtIncidentActivity = edtIncidentActivity;
        this.edtIncidentCause = edtIncidentCause;
        this.edtIncidentSurrounding = edtIncidentSurrounding;
        this.edtIncidentMissing = edtIncidentMissing;
        this.edtIncidentRemoved = edtIncidentRemoved;
        this.cbMedicalAttention = cbMedicalAttention;
        this.cbMedicalTreatment = cbMedicalTreatment;
        this.edtActionMedicalDetails = edtActionMedicalDetails;
        this.edtActionMedicalStep = edtActionMedicalStep;
        this.edtNotiDirector = edtNotiDirector;
        this.edtNotiDirectorDate = edtNotiDirectorDate;
        this.edtWitnessName = edtWitnessName;
        this.signatureStaff = signatureStaff;
        this.signatureWitness = signatureWitness;
        this.cbNoParentSignature = cbNoParentSignature;
        this.edtParentName = edtParentName;
        this.signatureParent = signatureParent;
        this.btnSubmit = btnSubmit;
    }

    /**
     * Narrows the return type to LinearLayout so callers reach the root without casting.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent gives the inflater nothing to build LayoutParams from, so the layout_
     * attributes on the XML root are not applied here.
     */
    public static ActivityInjuryReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams; this overload never attaches the root.
     */
    public static ActivityInjuryReportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToRoot stays false so that inflate returns the layout's own root and not the parent,
     * which the LinearLayout cast in bind needs. Passing true for attachToParent with a null
     * parent throws NullPointerException at addView.
     */
    public static ActivityInjuryReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_injury_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root.findViewById searches root and its descendants. Each result is checked before the next
     * lookup, so the order of these lines decides which id an exception reports.
     */
    public static ActivityInjuryReportBinding bind(View root) {
        // The generic findViewById casts to the assigned type, so a view with this id but of
        // another class throws ClassCastException rather than producing null.
        au.com.dortelio.ui.view.CustomClickTextView tvTaggedPeople = root.findViewById(au.com.dortelio.R.id.injury_tv_tagged_people);
        // getResourceName turns the int id into its full package:type/name form for the message.
        // For example, with the tagged-people view present but injury_rl_media absent, the
        // exception names injury_rl_media and no later id is looked up.
        if (tvTaggedPeople == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_tv_tagged_people)); }
        android.widget.LinearLayout rlMedia = root.findViewById(au.com.dortelio.R.id.injury_rl_media);
        if (rlMedia == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_rl_media)); }
        au.com.dortelio.ui.view.CustomEditText edtIncidentDate = root.findViewById(au.com.dortelio.R.id.injury_edt_incident_date);
        if (edtIncidentDate == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_incident_date)); }
        au.com.dortelio.ui.view.CustomEditText edtIncidentLoc = root.findViewById(au.com.dortelio.R.id.injury_edt_incident_loc);
        if (edtIncidentLoc == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_incident_loc)); }
        au.com.dortelio.ui.view.CustomEditText edtIncidentActivity = root.findViewById(au.com.dortelio.R.id.injury_edt_incident_activity);
        if (edtIncidentActivity == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_incident_activity)); }
        au.com.dortelio.ui.view.CustomEditText edtIncidentCause = root.findViewById(au.com.dortelio.R.id.injury_edt_incident_cause);
        if (edtIncidentCause == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_incident_cause)); }
        au.com.dortelio.ui.view.CustomEditText edtIncidentSurrounding = root.findViewById(au.com.dortelio.R.id.injury_edt_incident_surrounding);
        if (edtIncidentSurrounding == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_incident_surrounding)); }
        au.com.dortelio.ui.view.CustomEditText edtIncidentMissing = root.findViewById(au.com.dortelio.R.id.injury_edt_incident_missing);
        if (edtIncidentMissing == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_incident_missing)); }
        au.com.dortelio.ui.view.CustomEditText edtIncidentRemoved = root.findViewById(au.com.dortelio.R.id.injury_edt_incident_removed);
        if (edtIncidentRemoved == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_incident_removed)); }
        // The two medical checkboxes and, further down, the no-parent-signature checkbox are
        // checked like every other view. A layout that omits one fails here even if the screen
        // never reads it.
        au.com.dortelio.ui.view.CustomCheckbox cbMedicalAttention = root.findViewById(au.com.dortelio.R.id.injury_cb_medical_attention);
        if (cbMedicalAttention == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_cb_medical_attention)); }
        au.com.dortelio.ui.view.CustomCheckbox cbMedicalTreatment = root.findViewById(au.com.dortelio.R.id.injury_cb_medical_treatment);
        if (cbMedicalTreatment == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_cb_medical_treatment)); }
        au.com.dortelio.ui.view.CustomEditText edtActionMedicalDetails = root.findViewById(au.com.dortelio.R.id.injury_edt_action_medical_details);
        if (edtActionMedicalDetails == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_action_medical_details)); }
        au.com.dortelio.ui.view.CustomEditText edtActionMedicalStep = root.findViewById(au.com.dortelio.R.id.injury_edt_action_medical_step);
        if (edtActionMedicalStep == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_action_medical_step)); }
        au.com.dortelio.ui.view.CustomEditText edtNotiDirector = root.findViewById(au.com.dortelio.R.id.injury_edt_noti_director);
        if (edtNotiDirector == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_noti_director)); }
        au.com.dortelio.ui.view.CustomEditText edtNotiDirectorDate = root.findViewById(au.com.dortelio.R.id.injury_edt_noti_director_date);
        if (edtNotiDirectorDate == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_noti_director_date)); }
        au.com.dortelio.ui.view.CustomEditText edtWitnessName = root.findViewById(au.com.dortelio.R.id.injury_edt_witness_name);
        if (edtWitnessName == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_witness_name)); }
        // Each of the three SignatureView lookups is checked on its own, so the message always
        // names the exact pad that is missing.
        au.com.dortelio.ui.view.SignatureView signatureStaff = root.findViewById(au.com.dortelio.R.id.injury_signature_staff);
        if (signatureStaff == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_signature_staff)); }
        au.com.dortelio.ui.view.SignatureView signatureWitness = root.findViewById(au.com.dortelio.R.id.injury_signature_witness);
        if (signatureWitness == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_signature_witness)); }
        au.com.dortelio.ui.view.CustomCheckbox cbNoParentSignature = root.findViewById(au.com.dortelio.R.id.injury_cb_no_parent_signature);
        if (cbNoParentSignature == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_cb_no_parent_signature)); }
        au.com.dortelio.ui.view.CustomEditText edtParentName = root.findViewById(au.com.dortelio.R.id.injury_edt_parent_name);
        if (edtParentName == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_edt_parent_name)); }
        au.com.dortelio.ui.view.SignatureView signatureParent = root.findViewById(au.com.dortelio.R.id.injury_signature_parent);
        if (signatureParent == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_signature_parent)); }
        au.com.dortelio.ui.view.CustomClickTextView btnSubmit = root.findViewById(au.com.dortelio.R.id.injury_btn_submit);
        if (btnSubmit == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.injury_btn_submit)); }
        // Reached only when all twenty-two lookups succeeded. The root cast throws
        // ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityInjuryReportBinding((android.widget.LinearLayout) root, tvTaggedPeople, rlMedia, edtIncidentDate, edtIncidentLoc, edtIncidentActivity, edtIncidentCause, edtIncidentSurrounding, edtIncidentMissing, edtIncidentRemoved, cbMedicalAttention, cbMedicalTreatment, edtActionMedicalDetails, edtActionMedicalStep, edtNotiDirector, edtNotiDirectorDate, edtWitnessName, signatureStaff, signatureWitness, cbNoParentSignature, edtParentName, signatureParent, btnSubmit);
    }
}
