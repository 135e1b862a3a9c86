/*
 * Holds view references for three unrelated layouts in one class: the program evaluation dialog, a
 * medication administration row, and list rows built from a root plus six views. Each constructor
 * fills only its own group of fields and leaves the rest null, so callers must read only the
 * fields that match the constructor they used. The static inflate and bind methods build only the
 * dialog form. They pass each findViewById result through as found, so a layout without one of the
 * IDs leaves that field null. getRoot returns the dialog or medication root when one is set,
 * otherwise the list-row root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of the program evaluation dialog (dialog_program_evaluation), and of a medication
 * form's administration row (add and remove buttons, dosage, method, medicine, separator).
 */
public class AdminItemBinding implements ViewBinding {
    public LinearLayout rootView;
    public CustomClickTextView dialogProgramEvaluationBtnOk;
    public CustomEditText dialogProgramEvaluationEdt;
    public ImageView dialogProgramEvaluationImvMedia;
    public CustomTextView dialogProgramEvaluationLbTitle;
    public RelativeLayout dialogProgramEvaluationRlMedia;
    public CustomClickTextView dialogProgramEvaluationTvMedia;
    /**
     * Set to the same view as dialogProgramEvaluationTvMedia by the dialog constructor; the other
     * two constructors leave it null.
     */
    public CustomClickTextView countText;

    public CustomTextView medicationBtnAdd;
    public CustomTextView medicationBtnRemove;
    public CustomEditText medicationEdtDosageAdministered;
    public CustomEditText medicationEdtMethod;
    public CustomEditText medicationEdtTobeAdministered;
    public View medicationViewSep;

    /** The list rows that share this binding (evacuation, hazard log, library): root and 6 views in the adapter's order. */
    public ViewGroup rowRoot;
    /**
     * Filled only by the six-view constructor, where one argument feeds several names at once,
     * e.g. v1 lands in itemElteRexTvDate, cardView and itemReportImvAvatar.
     */
    public View itemElteRexTvDate, itemElteRexTvIssue, itemElteRexTvPriority, itemElteRexTvPriorityWidth, itemElteRexTvStaff, itemElteRexTvStatus;
    public View cardView, imvThumb, tvLikes, tvStatus, tvTitle;
    public CustomTextView tvDes;
    /** item_report_sleep_check (CalvoTorAdapter): avatar, down button, root, age, name, sleep summary. */
    public View itemReportImvAvatar, itemReportImvDown, itemReportTvAge, itemReportTvName;
    public CustomTextView itemReportTvSleep;

    /**
     * Stores each positional view in every field that uses that slot, so one call serves all the
     * row layouts. tvDes and itemReportTvSleep are set only when v3 or v6 is a CustomTextView,
     * otherwise null. rootView stays null, which makes getRoot fall back to rowRoot.
     */
    public AdminItemBinding(ViewGroup root, View v1, View v2, View v3, View v4, View v5, View v6) {
        this.rowRoot = root;
        itemElteRexTvDate = cardView = v1; itemElteRexTvIssue = imvThumb = v2; itemElteRexTvPriority = v3;
        tvDes = v3 instanceof CustomTextView ? (CustomTextView) v3 : null;
        itemElteRexTvPriorityWidth = tvLikes = v4; itemElteRexTvStaff = tvStatus = v5; itemElteRexTvStatus = tvTitle = v6;
        itemReportImvAvatar = v1; itemReportImvDown = v2; itemReportTvAge = v4; itemReportTvName = v5;
        itemReportTvSleep = v6 instanceof CustomTextView ? (CustomTextView) v6 : null;
    }

    public AdminItemBinding(LinearLayout rootView, CustomClickTextView dialogProgramEvaluationBtnOk, CustomEditText dialogProgramEvaluationEdt, ImageView dialogProgramEvaluationImvMedia, CustomTextView dialogProgramEvaluationLbTitle, RelativeLayout dialogProgramEvaluationRlMedia, CustomClickTextView dialogProgramEvaluationTvMedia) {
        this.rootView = rootView;
        this.dialogProgramEvaluationBtnOk = dialogProgramEvaluationBtnOk;
        this.dialogProgramEvaluationEdt = dialogProgramEvaluationEdt;
        this.dialogProgramEvaluationImvMedia = dialogProgramEvaluationImvMedia;
        this.dialogProgramEvaluationLbTitle = dialogProgramEvaluationLbTitle;
        this.dialogProgramEvaluationRlMedia = dialogProgramEvaluationRlMedia;
        this.dialogProgramEvaluationTvMedia = dialogProgramEvaluationTvMedia;
        // countText aliases the media text view, so changes made through either field act on one
        // view.
        this.countText = dialogProgramEvaluationTvMedia;
    }

    /**
     * Sets rootView and the medication fields only; all dialog and row fields stay null.
     */
    public AdminItemBinding(LinearLayout rootView, CustomTextView add, CustomTextView remove,
            CustomEditText dosage, CustomEditText method, CustomEditText medicine, View separator) {
        this.rootView = rootView;
        this.medicationBtnAdd = add;
        this.medicationBtnRemove = remove;
        this.medicationEdtDosageAdministered = dosage;
        this.medicationEdtMethod = method;
        this.medicationEdtTobeAdministered = medicine;
        this.medicationViewSep = separator;
    }

    @Override
    public View getRoot() {
        // The dialog and medication forms set rootView, but the six-view form leaves it null. For
        // example, a binding built from (root, v1..v6) returns root here.
        return rootView != null ? rootView : rowRoot;
    }

    public static AdminItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdminItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only lends layout params; the view is added by hand
        // afterwards, and attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_program_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casting the root to LinearLayout throws ClassCastException for any other root type; each
     * child lookup may return null and is stored as is.
     */
    public static AdminItemBinding bind(View rootView) {
        return new AdminItemBinding((LinearLayout) rootView,
                (CustomClickTextView) rootView.findViewById(R.id.dialog_program_evaluation_btn_ok),
                (CustomEditText) rootView.findViewById(R.id.dialog_program_evaluation_edt),
                (ImageView) rootView.findViewById(R.id.dialog_program_evaluation_imv_media),
                (CustomTextView) rootView.findViewById(R.id.dialog_program_evaluation_lb_title),
                (RelativeLayout) rootView.findViewById(R.id.dialog_program_evaluation_rl_media),
                (CustomClickTextView) rootView.findViewById(R.id.dialog_program_evaluation_tv_media));
    }
}
