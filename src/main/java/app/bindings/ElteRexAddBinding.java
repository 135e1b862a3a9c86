/*
 * Holds the root LinearLayout and ten views of the hazard add form as final public fields, each
 * assigned once by the constructor; getRoot returns the root.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of activity_hazard_log_add (ElteRexAddActivity): the hazard form's fields. */
public final class ElteRexAddBinding implements q7.a_2 {
    public final LinearLayout rootView;
    /**
     * The five text fields follow the constructor's order: comment, date, issue, location,
     * solution.
     */
    public final CustomEditText elteRexAddEdtComment;
    public final CustomEditText elteRexAddEdtDate;
    public final CustomEditText elteRexAddEdtIssue;
    public final CustomEditText elteRexAddEdtLocation;
    public final CustomEditText elteRexAddEdtSolution;
    public final RelativeLayout elteRexAddRlMedia;
    public final RelativeLayout elteRexAddRlStaff;
    public final Spinner elteRexAddSpnPriority;
    public final CustomClickTextView elteRexAddTvMedia;
    public final CustomClickTextView elteRexAddTvStaff;

    /**
     * Arguments must come in the declared order: five edit texts, two layouts, the spinner, then
     * two click text views. Swapping two of the same type still compiles but binds the wrong view.
     */
    public ElteRexAddBinding(LinearLayout rootView, CustomEditText comment, CustomEditText date, CustomEditText issue, CustomEditText location,
                             CustomEditText solution, RelativeLayout rlMedia, RelativeLayout rlStaff, Spinner spnPriority,
                             CustomClickTextView tvMedia, CustomClickTextView tvStaff) {
        this.rootView = rootView;
        this.elteRexAddEdtComment = comment;
        this.elteRexAddEdtDate = date;
        this.elteRexAddEdtIssue = issue;
        this.elteRexAddEdtLocation = location;
        this.elteRexAddEdtSolution = solution;
        this.elteRexAddRlMedia = rlMedia;
        this.elteRexAddRlStaff = rlStaff;
        this.elteRexAddSpnPriority = spnPriority;
        this.elteRexAddTvMedia = tvMedia;
        this.elteRexAddTvStaff = tvStaff;
    }

    /**
     * Nothing is inflated or looked up here, so each field is exactly the view the caller passed,
     * null included.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
