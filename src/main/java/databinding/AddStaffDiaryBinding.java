/*
 * Binds the add-staff-diary layout: a LinearLayout root and twelve child views covering type
 * selection, title, note, start and end times, a staff list, and a media area with a clear button.
 * inflate creates the tree and calls bind. The constructor stores each view and also exposes the
 * staff list a second time as staffRecyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

/** Binding of layout activity_add_staff_diary: the views the code looks up. */
public final class AddStaffDiaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Field names use the dalveLixAdd prefix while bind looks them up by staff_diary_add ids; the
     * mapping exists only in bind, so renaming an id means editing bind, not the fields.
     */
    public final CustomImageButton dalveLixAddBtnClearMedia;
    public final RectangleImageView dalveLixAddImvMedia;
    public final RelativeLayout dalveLixAddLlMedia;
    public final RecyclerView dalveLixAddRvStaff;
    public final Spinner dalveLixAddSpnType;
    public final CustomTextView dalveLixAddTvDisclaimer;
    /**
     * The start and end times and the note are CustomEditText, while the staff and media labels
     * and the disclaimer are CustomTextView; the casts in bind rely on these exact types.
     */
    public final CustomEditText dalveLixAddTvEndTime;
    public final CustomTextView dalveLixAddTvMedia;
    public final CustomEditText dalveLixAddTvNote;
    public final CustomTextView dalveLixAddTvStaff;
    public final CustomEditText dalveLixAddTvStartTime;
    public final CustomEditText dalveLixAddTvTitle;
    /** The same views under the names other code reads. */
    public final RecyclerView staffRecyclerView;

    public AddStaffDiaryBinding(LinearLayout rootView, CustomImageButton dalveLixAddBtnClearMedia, RectangleImageView dalveLixAddImvMedia, RelativeLayout dalveLixAddLlMedia, RecyclerView dalveLixAddRvStaff, Spinner dalveLixAddSpnType, CustomTextView dalveLixAddTvDisclaimer, CustomEditText dalveLixAddTvEndTime, CustomTextView dalveLixAddTvMedia, CustomEditText dalveLixAddTvNote, CustomTextView dalveLixAddTvStaff, CustomEditText dalveLixAddTvStartTime, CustomEditText dalveLixAddTvTitle) {
        this.rootView = rootView;
        this.dalveLixAddBtnClearMedia = dalveLixAddBtnClearMedia;
        this.dalveLixAddImvMedia = dalveLixAddImvMedia;
        this.dalveLixAddLlMedia = dalveLixAddLlMedia;
        this.dalveLixAddRvStaff = dalveLixAddRvStaff;
        this.dalveLixAddSpnType = dalveLixAddSpnType;
        this.dalveLixAddTvDisclaimer = dalveLixAddTvDisclaimer;
        this.dalveLixAddTvEndTime = dalveLixAddTvEndTime;
        this.dalveLixAddTvMedia = dalveLixAddTvMedia;
        this.dalveLixAddTvNote = dalveLixAddTvNote;
        this.dalveLixAddTvStaff = dalveLixAddTvStaff;
        this.dalveLixAddTvStartTime = dalveLixAddTvStartTime;
        this.dalveLixAddTvTitle = dalveLixAddTvTitle;
        // The alias is set from the parameter, so staffRecyclerView and dalveLixAddRvStaff are
        // always the same RecyclerView, and both are null if a null is passed.
        this.staffRecyclerView = dalveLixAddRvStaff;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddStaffDiaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddStaffDiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent for layout params but not attached, so the same
        // bind call serves both the attached and the detached case.
        View root = inflater.inflate(R.layout.activity_add_staff_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddStaffDiaryBinding bind(View rootView) {
        // Children are looked up in constructor order. A missing id gives null, and a wrong view
        // class gives ClassCastException, for example a Spinner id that holds some other widget.
        // The root cast comes first, so a root that is not a LinearLayout fails before any child
        // is searched.
        return new AddStaffDiaryBinding((LinearLayout) rootView,
                (CustomImageButton) rootView.findViewById(R.id.staff_diary_add_btn_clear_media),
                (RectangleImageView) rootView.findViewById(R.id.staff_diary_add_imv_media),
                (RelativeLayout) rootView.findViewById(R.id.staff_diary_add_ll_media),
                (RecyclerView) rootView.findViewById(R.id.staff_diary_add_rv_staff),
                (Spinner) rootView.findViewById(R.id.staff_diary_add_spn_type),
                (CustomTextView) rootView.findViewById(R.id.staff_diary_add_tv_disclaimer),
                (CustomEditText) rootView.findViewById(R.id.staff_diary_add_tv_end_time),
                (CustomTextView) rootView.findViewById(R.id.staff_diary_add_tv_media),
                (CustomEditText) rootView.findViewById(R.id.staff_diary_add_tv_note),
                (CustomTextView) rootView.findViewById(R.id.staff_diary_add_tv_staff),
                (CustomEditText) rootView.findViewById(R.id.staff_diary_add_tv_start_time),
                (CustomEditText) rootView.findViewById(R.id.staff_diary_add_tv_title));
    }
}
