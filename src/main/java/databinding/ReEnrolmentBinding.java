/*
 * Holds typed references to the views of the activity_re_enrolment layout, so screen code can
 * reach them without doing its own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * finds each child by ID, casts it and hands it to the constructor. Besides one field per
 * looked-up view, the constructor fills a second set of fields that point at the same view objects
 * under other names, so code using either name works on one and the same widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout activity_re_enrolment: the views the code looks up. */
public final class ReEnrolmentBinding implements ViewBinding {
    /**
     * The inflated layout root. bind casts whatever view it receives to LinearLayout, so the
     * layout's top element has to be one, or bind throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final CustomClickTextView welteRexBtnSubmit;
    public final CustomCheckbox welteRexCbDoNotRequire;
    public final CustomCheckbox welteRexCbRequire;
    public final CustomCheckbox welteRexCbReturn;
    public final CustomEditText welteRexEdtDob;
    public final CustomEditText welteRexEdtLastDay;
    public final CustomEditText welteRexEdtNote;
    public final CustomEditText welteRexEdtReason;
    public final ImageView welteRexImvLastDayClear;
    public final CustomImageButton welteRexImvLogo;
    public final CustomTextView welteRexLbIntro;
    public final LinearLayout welteRexLlDayRequire;
    public final LinearLayout welteRexLlSession;
    public final Spinner welteRexSpnChildName;
    public final Spinner welteRexSpnYear;
    public final CustomTextView welteRexTvInWhatYear;
    // The same views under the names the re-enrolment listeners use.
    public final ImageView welteRexBtnClearLastDay;
    public final Spinner welteRexSpnChild;
    public final CustomCheckbox welteRexCbRequireCare;
    public final Spinner welteRexSpnCare;
    public final CustomCheckbox welteRexCbNoCare;
    public final CustomCheckbox welteRexCbReturning;
    /**
     * Holds the same object as welteRexEdtNote, not a field of its own, as the constructor shows.
     */
    public final CustomEditText welteRexEdtStartDate;

    /**
     * Stores each given view exactly as passed, with no null or type checks. Every alias at the
     * end takes its value from one of these parameters rather than from a lookup of its own.
     */
    public ReEnrolmentBinding(LinearLayout rootView, CustomClickTextView welteRexBtnSubmit, CustomCheckbox welteRexCbDoNotRequire, CustomCheckbox welteRexCbRequire, CustomCheckbox welteRexCbReturn, CustomEditText welteRexEdtDob, CustomEditText welteRexEdtLastDay, CustomEditText welteRexEdtNote, CustomEditText welteRexEdtReason, ImageView welteRexImvLastDayClear, CustomImageButton welteRexImvLogo, CustomTextView welteRexLbIntro, LinearLayout welteRexLlDayRequire, LinearLayout welteRexLlSession, Spinner welteRexSpnChildName, Spinner welteRexSpnYear, CustomTextView welteRexTvInWhatYear) {
        this.rootView = rootView;
        this.welteRexBtnSubmit = welteRexBtnSubmit;
        this.welteRexCbDoNotRequire = welteRexCbDoNotRequire;
        this.welteRexCbRequire = welteRexCbRequire;
        this.welteRexCbReturn = welteRexCbReturn;
        this.welteRexEdtDob = welteRexEdtDob;
        this.welteRexEdtLastDay = welteRexEdtLastDay;
        this.welteRexEdtNote = welteRexEdtNote;
        this.welteRexEdtReason = welteRexEdtReason;
        this.welteRexImvLastDayClear = welteRexImvLastDayClear;
        this.welteRexImvLogo = welteRexImvLogo;
        this.welteRexLbIntro = welteRexLbIntro;
        this.welteRexLlDayRequire = welteRexLlDayRequire;
        this.welteRexLlSession = welteRexLlSession;
        this.welteRexSpnChildName = welteRexSpnChildName;
        this.welteRexSpnYear = welteRexSpnYear;
        this.welteRexTvInWhatYear = welteRexTvInWhatYear;
        // Each alias gets the same reference as a primary field; for example welteRexSpnCare and
        // welteRexSpnYear are one Spinner. A listener set through one name therefore replaces a
        // listener of the same kind set through the other.
        this.welteRexBtnClearLastDay = welteRexImvLastDayClear;
        this.welteRexSpnChild = welteRexSpnChildName;
        this.welteRexCbRequireCare = welteRexCbRequire;
        this.welteRexSpnCare = welteRexSpnYear;
        this.welteRexCbNoCare = welteRexCbDoNotRequire;
        this.welteRexCbReturning = welteRexCbReturn;
        this.welteRexEdtStartDate = welteRexEdtNote;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root gets no layout parameters from a parent and is not
     * attached to anything.
     */
    public static ReEnrolmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ReEnrolmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater uses parent only to build layout parameters for root.
        // Attaching, when requested, is done in the next step with addView.
        View root = inflater.inflate(R.layout.activity_re_enrolment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child with findViewById and casts it to its field's type. A child missing from
     * the layout leaves that field, and any alias of it, null. A child of a different type makes
     * the cast throw ClassCastException.
     */
    public static ReEnrolmentBinding bind(View rootView) {
        return new ReEnrolmentBinding((LinearLayout) rootView,
                (CustomClickTextView) rootView.findViewById(R.id.re_enrolment_btn_submit),
                (CustomCheckbox) rootView.findViewById(R.id.re_enrolment_cb_do_not_require),
                (CustomCheckbox) rootView.findViewById(R.id.re_enrolment_cb_require),
                (CustomCheckbox) rootView.findViewById(R.id.re_enrolment_cb_return),
                (CustomEditText) rootView.findViewById(R.id.re_enrolment_edt_dob),
                (CustomEditText) rootView.findViewById(R.id.re_enrolment_edt_last_day),
                (CustomEditText) rootView.findViewById(R.id.re_enrolment_edt_note),
                (CustomEditText) rootView.findViewById(R.id.re_enrolment_edt_reason),
                (ImageView) rootView.findViewById(R.id.re_enrolment_imv_last_day_clear),
                (CustomImageButton) rootView.findViewById(R.id.re_enrolment_imv_logo),
                (CustomTextView) rootView.findViewById(R.id.re_enrolment_lb_intro),
                (LinearLayout) rootView.findViewById(R.id.re_enrolment_ll_day_require),
                (LinearLayout) rootView.findViewById(R.id.re_enrolment_ll_session),
                (Spinner) rootView.findViewById(R.id.re_enrolment_spn_child_name),
                (Spinner) rootView.findViewById(R.id.re_enrolment_spn_year),
                (CustomTextView) rootView.findViewById(R.id.re_enrolment_tv_in_what_year));
    }
}
