package databinding;

/** Binding of item_staff_time_sheet (StaffTimeSheetAdapter rows): one staff member's day. */
public final class ItemStaffTimeSheetBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final au.com.dortelio.ui.view.CircularImageView imvAvatar;
    public final android.widget.ImageView imvSelectChild;
    public final au.com.dortelio.ui.view.CustomClickTextView tvInOut;
    public final au.com.dortelio.ui.view.CustomClickTextView tvName;
    /**
     * tvNote is a plain CustomTextView, unlike tvNotes beside it; the two names differ by one
     * letter, so check which one a change targets.
     */
    public final au.com.dortelio.ui.view.CustomTextView tvNote;
    public final au.com.dortelio.ui.view.CustomClickTextView tvNotes;
    public final au.com.dortelio.ui.view.CustomClickTextView tvRosterFor;
    public final au.com.dortelio.ui.view.CustomClickTextView tvRosterHours;
    public final au.com.dortelio.ui.view.CustomClickTextView tvTotalHours;

    /**
     * No null or type checks; six parameters share the CustomClickTextView type, so a swapped
     * argument compiles and silently points a field at the wrong view.
     */
    public ItemStaffTimeSheetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, au.com.dortelio.ui.view.CircularImageView imvAvatar, android.widget.ImageView imvSelectChild, au.com.dortelio.ui.view.CustomClickTextView tvInOut, au.com.dortelio.ui.view.CustomClickTextView tvName, au.com.dortelio.ui.view.CustomTextView tvNote, au.com.dortelio.ui.view.CustomClickTextView tvNotes, au.com.dortelio.ui.view.CustomClickTextView tvRosterFor, au.com.dortelio.ui.view.CustomClickTextView tvRosterHours, au.com.dortelio.ui.view.CustomClickTextView tvTotalHours) {
        this.rootView = rootView;
        this.imvAvatar = imvAvatar;
        this.imvSelectChild = imvSelectChild;
        this.tvInOut = tvInOut;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvNotes = tvNotes;
        this.tvRosterFor = tvRosterFor;
        this.tvRosterHours = tvRosterHours;
        this.tvTotalHours = tvTotalHours;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
