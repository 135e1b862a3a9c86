/*
 * Gives typed access to the views of the medication form layout, with a RelativeLayout as root.
 * inflate creates activity_medication_form, optionally adds it to a parent and passes the root to
 * bind. bind finds each view with findViewById and casts it without checking for null, and the
 * constructor just stores what it gets. An id absent from the layout therefore leaves its field
 * null instead of failing, while a view of the wrong class throws ClassCastException.
 * adminContainer and medicationLlAdmin refer to the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

/** Binding of layout activity_medication_form: the views the code looks up. */
public final class MedicationFormBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so the layout's top element must be that class.
     */
    public final RelativeLayout rootView;
    public final CustomCheckbox medicationCbEnrolmentForm;
    public final CustomCheckbox medicationCbFaceToFace;
    public final CustomCheckbox medicationCbRecurring;
    public final CustomCheckbox medicationCbVerbal;
    public final CustomCheckbox medicationCbWritten;
    public final CustomCheckbox medicationCbxOriginalPackaging;
    public final CustomEditText medicationEdtComments;
    public final CustomEditText medicationEdtDateTimeContacted;
    public final CustomEditText medicationEdtExpiry;
    public final CustomEditText medicationEdtLastAdministered;
    public final CustomEditText medicationEdtName;
    public final CustomEditText medicationEdtReason;
    public final CustomEditText medicationEdtRecurring;
    /**
     * A NestedScrollView found beneath the root. It is distinct from rootView, which is the
     * RelativeLayout itself.
     */
    public final NestedScrollView medicationFormSv;
    public final LinearLayout medicationLlAdmin;
    public final LinearLayout adminContainer;
    public final LinearLayout medicationLlAuthorization;
    public final LinearLayout medicationLlSignature;
    public final RelativeLayout medicationRlMedia;
    public final Spinner medicationSpnChildren;
    public final Spinner medicationSpnParent;
    public final SignatureView medicationSvParent;
    public final CustomClickTextView medicationTvMedia;

    /**
     * Parameter order must match bind's argument list exactly. Many adjacent parameters share a
     * type (six CustomCheckbox, seven CustomEditText, two Spinner), so a swap still compiles but
     * binds the wrong views.
     */
    public MedicationFormBinding(RelativeLayout rootView, CustomCheckbox medicationCbEnrolmentForm, CustomCheckbox medicationCbFaceToFace, CustomCheckbox medicationCbRecurring, CustomCheckbox medicationCbVerbal, CustomCheckbox medicationCbWritten, CustomCheckbox medicationCbxOriginalPackaging, CustomEditText medicationEdtComments, CustomEditText medicationEdtDateTimeContacted, CustomEditText medicationEdtExpiry, CustomEditText medicationEdtLastAdministered, CustomEditText medicationEdtName, CustomEditText medicationEdtReason, CustomEditText medicationEdtRecurring, NestedScrollView medicationFormSv, LinearLayout medicationLlAdmin, LinearLayout medicationLlAuthorization, LinearLayout medicationLlSignature, RelativeLayout medicationRlMedia, Spinner medicationSpnChildren, Spinner medicationSpnParent, SignatureView medicationSvParent, CustomClickTextView medicationTvMedia) {
        this.rootView = rootView;
        this.medicationCbEnrolmentForm = medicationCbEnrolmentForm;
        this.medicationCbFaceToFace = medicationCbFaceToFace;
        this.medicationCbRecurring = medicationCbRecurring;
        this.medicationCbVerbal = medicationCbVerbal;
        this.medicationCbWritten = medicationCbWritten;
        this.medicationCbxOriginalPackaging = medicationCbxOriginalPackaging;
        this.medicationEdtComments = medicationEdtComments;
        this.medicationEdtDateTimeContacted = medicationEdtDateTimeContacted;
        this.medicationEdtExpiry = medicationEdtExpiry;
        this.medicationEdtLastAdministered = medicationEdtLastAdministered;
        this.medicationEdtName = medicationEdtName;
        this.medicationEdtReason = medicationEdtReason;
        this.medicationEdtRecurring = medicationEdtRecurring;
        this.medicationFormSv = medicationFormSv;
        this.medicationLlAdmin = medicationLlAdmin;
        // adminContainer has no parameter of its own: it receives the same medicationLlAdmin
        // argument. Both fields always point at one view, and no separate container is looked up.
        this.adminContainer = medicationLlAdmin;
        this.medicationLlAuthorization = medicationLlAuthorization;
        this.medicationLlSignature = medicationLlSignature;
        this.medicationRlMedia = medicationRlMedia;
        this.medicationSpnChildren = medicationSpnChildren;
        this.medicationSpnParent = medicationSpnParent;
        this.medicationSvParent = medicationSvParent;
        this.medicationTvMedia = medicationTvMedia;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root gets no layout params and its own
     * layout_ attributes are ignored until it is added to a parent.
     */
    public static MedicationFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true.
     * That path requires a non-null parent, because addView is called on it.
     */
    public static MedicationFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_medication_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView itself and all its descendants, and returns null for an
     * absent id. A cast of null succeeds, so the gap only shows later as a null field. Example: a
     * layout variant without medication_spn_parent yields a binding whose medicationSpnParent is
     * null while the other fields are set.
     */
    public static MedicationFormBinding bind(View rootView) {
        return new MedicationFormBinding((RelativeLayout) rootView,
                (CustomCheckbox) rootView.findViewById(R.id.medication_cb_enrolment_form),
                (CustomCheckbox) rootView.findViewById(R.id.medication_cb_face_to_face),
                (CustomCheckbox) rootView.findViewById(R.id.medication_cb_recurring),
                (CustomCheckbox) rootView.findViewById(R.id.medication_cb_verbal),
                (CustomCheckbox) rootView.findViewById(R.id.medication_cb_written),
                (CustomCheckbox) rootView.findViewById(R.id.medication_cbx_original_packaging),
                (CustomEditText) rootView.findViewById(R.id.medication_edt_comments),
                (CustomEditText) rootView.findViewById(R.id.medication_edt_date_time_contacted),
                (CustomEditText) rootView.findViewById(R.id.medication_edt_expiry),
                (CustomEditText) rootView.findViewById(R.id.medication_edt_last_administered),
                (CustomEditText) rootView.findViewById(R.id.medication_edt_name),
                (CustomEditText) rootView.findViewById(R.id.medication_edt_reason),
                (CustomEditText) rootView.findViewById(R.id.medication_edt_recurring),
                (NestedScrollView) rootView.findViewById(R.id.medication_form_sv),
                (LinearLayout) rootView.findViewById(R.id.medication_ll_admin),
                (LinearLayout) rootView.findViewById(R.id.medication_ll_authorization),
                (LinearLayout) rootView.findViewById(R.id.medication_ll_signature),
                (RelativeLayout) rootView.findViewById(R.id.medication_rl_media),
                (Spinner) rootView.findViewById(R.id.medication_spn_children),
                (Spinner) rootView.findViewById(R.id.medication_spn_parent),
                (SignatureView) rootView.findViewById(R.id.medication_sv_parent),
                (CustomClickTextView) rootView.findViewById(R.id.medication_tv_media));
    }
}
