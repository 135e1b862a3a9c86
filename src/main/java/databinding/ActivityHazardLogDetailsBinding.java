/*
 * Holds public final references to a details screen's views: many CustomTextViews, an edit text, a
 * click text view, a media view, a horizontal scroll view with a LinearLayout, and a RadioGroup
 * with three RadioButtons. The constructor is the only way to fill the fields. It stores each
 * argument as given, so the code that builds the instance decides which views it carries. getRoot
 * hands back the LinearLayout root.
 */
package databinding;

/** Binding of activity_hazard_log_details (ElteRexDetailsActivity): a logged hazard and its progress form. */
public final class ActivityHazardLogDetailsBinding implements q7.a_2 {
    public final android.widget.LinearLayout rootView;
    public final au.com.dortelio.ui.view.CustomClickTextView btnSubmit;
    public final au.com.dortelio.ui.view.CustomEditText edtProgressNotes;
    public final android.widget.HorizontalScrollView hvAvatars;
    public final au.com.dortelio.ui.view.CustomTextView lbDate;
    public final au.com.dortelio.ui.view.CustomTextView lbLogDate;
    public final au.com.dortelio.ui.view.CustomTextView lbMedia;
    public final au.com.dortelio.ui.view.CustomTextView lbPriority;
    public final au.com.dortelio.ui.view.CustomTextView lbProgressNotes;
    public final au.com.dortelio.ui.view.CustomTextView lbSolution;
    public final android.widget.LinearLayout llAvatars;
    public final au.com.dortelio.ui.view.MediaView mvMedia;
    public final au.com.dortelio.ui.view.CustomTextView tvDate;
    public final au.com.dortelio.ui.view.CustomTextView tvDescription;
    public final au.com.dortelio.ui.view.CustomTextView tvLocation;
    public final au.com.dortelio.ui.view.CustomTextView tvLogDate;
    public final au.com.dortelio.ui.view.CustomTextView tvPriority;
    public final au.com.dortelio.ui.view.CustomTextView tvSolution;
    public final au.com.dortelio.ui.view.CustomTextView tvTitle;
    public final android.widget.RadioButton rbStatusInProgress;
    public final android.widget.RadioButton rbStatusOpen;
    public final android.widget.RadioButton rbStatusResolve;
    public final android.widget.RadioGroup rgStatus;

    /**
     * Arguments are stored in the same order the fields are declared, with no null checks.
     * Thirteen parameters share the CustomTextView type and three share RadioButton, so swapping
     * two of them still compiles and silently puts a view in the wrong field. Keep callers in
     * exactly this order when adding or removing a view.
     */
    public ActivityHazardLogDetailsBinding(android.widget.LinearLayout rootView, au.com.dortelio.ui.view.CustomClickTextView btnSubmit, au.com.dortelio.ui.view.CustomEditText edtProgressNotes, android.widget.HorizontalScrollView hvAvatars, au.com.dortelio.ui.view.CustomTextView lbDate, au.com.dortelio.ui.view.CustomTextView lbLogDate, au.com.dortelio.ui.view.CustomTextView lbMedia, au.com.dortelio.ui.view.CustomTextView lbPriority, au.com.dortelio.ui.view.CustomTextView lbProgressNotes, au.com.dortelio.ui.view.CustomTextView lbSolution, android.widget.LinearLayout llAvatars, au.com.dortelio.ui.view.MediaView mvMedia, au.com.dortelio.ui.view.CustomTextView tvDate, au.com.dortelio.ui.view.CustomTextView tvDescription, au.com.dortelio.ui.view.CustomTextView tvLocation, au.com.dortelio.ui.view.CustomTextView tvLogDate, au.com.dortelio.ui.view.CustomTextView tvPriority, au.com.dortelio.ui.view.CustomTextView tvSolution, au.com.dortelio.ui.view.CustomTextView tvTitle, android.widget.RadioButton rbStatusInProgress, android.widget.RadioButton rbStatusOpen, android.widget.RadioButton rbStatusResolve, android.widget.RadioGroup rgStatus) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtProgressNotes = edtProgressNotes;
        this.hvAvatars = hvAvatars;
        this.lbDate = lbDate;
        this.lbLogDate = lbLogDate;
        this.lbMedia = lbMedia;
        this.lbPriority = lbPriority;
        this.lbProgressNotes = lbProgressNotes;
        this.lbSolution = lbSolution;
        this.llAvatars = llAvatars;
        this.mvMedia = mvMedia;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvLocation = tvLocation;
        this.tvLogDate = tvLogDate;
        this.tvPriority = tvPriority;
        this.tvSolution = tvSolution;
        this.tvTitle = tvTitle;
        this.rbStatusInProgress = rbStatusInProgress;
        this.rbStatusOpen = rbStatusOpen;
        this.rbStatusResolve = rbStatusResolve;
        this.rgStatus = rgStatus;
    }

    /**
     * Returns the root as a LinearLayout so callers can use it without a cast.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
