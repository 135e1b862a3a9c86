/*
 * Wraps the views of one inflated layout as typed public fields. The constructor takes the root
 * and a list of views, reads an optional trailing Integer as the variant, and assigns each listed
 * view to that variant's fields by position. Every assignment tests the variant first and then the
 * entry's type, so an entry of the wrong type, or null, leaves its field null instead of throwing.
 * Variants 2, 3 and 4 also fill a second set of fields that refer to views already read, so
 * callers can reach one view under two names. getRoot hands back the root given to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;
import au.com.dortelio.ui.view.dailyinfoviews.DailyHorizontalScrollView;
import au.com.dortelio.ui.view.dailyinfoviews.DailyScrollView;
import com.google.android.material.chip.ChipGroup;

/**
 * One binding class for several item layouts: the last constructor argument, when it is a
 * number, says which layout (variant) the views come from, and the views are read by position.
 * Each field holds the view of the variant that names it and stays null for the others.
 */
public final class ChildFilterDialogBinding implements ViewBinding {
    /**
     * root and rootView both hold the first constructor argument, and getRoot returns root.
     */
    public final View root;
    public final View rootView;
    /**
     * Taken from a trailing Integer in the constructor's parts, or -1 when there is none. For -1,
     * or any value other than 0, 1, 2, 3, 4, 6 or 7, no view field is set.
     */
    public final int variant;
    /**
     * Variants 1 and 2 both fill this from position 0. customClickTextView, customClickTextView2
     * and customClickTextView3 are also shared: variant 1 reads them from positions 2 to 4 and
     * variant 2 from positions 3 to 5.
     */
    public ImageView imageView;
    /**
     * Typed as View, so variant 2 accepts any view at position 1 here. The dayContainer alias
     * later casts it to LinearLayout.
     */
    public View linearLayout;
    public CustomTextView customTextView;
    public CustomClickTextView customClickTextView;
    public CustomClickTextView customClickTextView2;
    public CustomClickTextView customClickTextView3;
    public CustomTextView customTextView2;
    public CustomClickTextView customClickTextView4;
    /**
     * customTextView5 through customTextView10 take positions 0 to 7 of variant 3. They are copied
     * into the itemLibraryDetail fields at the end of the constructor.
     */
    public CustomTextView customTextView5;
    public CustomImageButton customImageButton;
    public CustomTextView customTextView6;
    public CustomTextView customTextView7;
    public ScalingImageView scalingImageView;
    public CustomTextView customTextView8;
    public CustomTextView customTextView9;
    public CustomTextView customTextView10;
    /**
     * Positions 0 to 7 of variant 4, in declaration order. The itemTimeSheet fields receive the
     * same views from the same positions.
     */
    public CircularImageView avatarImage;
    public CustomTextView dayOfWeekText;
    public CustomClickTextView inOutText;
    public CustomClickTextView nameText;
    public CustomTextView noteText;
    public CustomClickTextView rosterForText;
    public CustomClickTextView rosterHoursText;
    public CustomClickTextView totalHoursText;
    /**
     * Positions 0 to 7 of variant 6, in declaration order. feedbackView and profileConstraintView
     * accept any View.
     */
    public ImageView draftView;
    public CircularImageView profileView;
    public ImageView typeView;
    public CustomClickTextView dateView;
    public CustomClickTextView staffNameView;
    public CustomClickTextView titleView;
    public View feedbackView;
    public View profileConstraintView;
    /**
     * Variant 1 fills these from positions 1, 5, 6 and 7. Its positions 0 and 2 to 4 go to
     * imageView and the first three CustomClickTextView fields.
     */
    public ConstraintLayout constraintLayout;
    public View findChildViewById;
    public View flowLayout;
    public View findChildViewById2;
    /**
     * Positions 0 to 7 of variant 0: two chip groups, the OK text view, then five day check boxes.
     * The check boxes are placed in alphabetical order of their names, not weekday order, so
     * fridayBox is at 3 and wednesdayBox at 7.
     */
    public ChipGroup roomsGroup;
    public ChipGroup tagsGroup;
    public CustomClickTextView okButton;
    public CheckBox fridayBox;
    public CheckBox mondayBox;
    public CheckBox thursdayBox;
    public CheckBox tuesdayBox;
    public CheckBox wednesdayBox;
    /**
     * Positions 0 to 7 of variant 7: three linear layouts, a spinner, two horizontal scroll views
     * and then two vertical ones.
     */
    public LinearLayout childLayout;
    public LinearLayout headerLayout;
    public LinearLayout infoLayout;
    public Spinner spinner;
    public DailyHorizontalScrollView headerHorizontalScrollView;
    public DailyHorizontalScrollView infoHorizontalScrollView;
    public DailyScrollView childScrollView;
    public DailyScrollView infoScrollView;
    /**
     * Second names for the variant 4 views. Each uses the same position and type test as
     * avatarImage through totalHoursText, so both names are null together or point to the same
     * view.
     */
    public CircularImageView itemTimeSheetImvAvatar;
    public CustomTextView itemTimeSheetTvDayOfWeek;
    public CustomClickTextView itemTimeSheetTvInOut;
    public CustomClickTextView itemTimeSheetTvName;
    public CustomTextView itemTimeSheetTvNote;
    public CustomClickTextView itemTimeSheetTvRosterFor;
    public CustomClickTextView itemTimeSheetTvRosterHours;
    public CustomClickTextView itemTimeSheetTvTotalHours;
    /**
     * Aliases of customTextView5 through customTextView10 for variant 3. Because they are copied
     * from those fields, an alias stays null wherever its source field stayed null.
     */
    public CustomTextView itemLibraryDetailBtnBorrow;
    public CustomImageButton itemLibraryDetailBtnLike;
    public CustomTextView itemLibraryDetailLbReviews;
    public CustomTextView itemLibraryDetailTvLike;
    public ScalingImageView itemLibraryDetailsImvThumb;
    public CustomTextView itemLibraryDetailsTvAuthor;
    public CustomTextView itemLibraryDetailsTvDes;
    public CustomTextView itemLibraryDetailsTvTitle;
    /**
     * Aliases for the variant 2 views, set only in the final variant 2 block, so they stay null
     * for every other variant. For example, dayOfMonthView is the view at position 3 and
     * dayOfWeekView the view at position 4.
     */
    public LinearLayout dayContainer;
    public CustomClickTextView dayOfWeekView;
    public CustomClickTextView dayOfMonthView;
    public CustomClickTextView statusView;
    public CustomClickTextView excursionView;
    public CustomTextView feeView;
    public ImageView notificationView;
    public CustomTextView bookedView;

    /**
     * parts lists the layout's views in a fixed order for one variant, optionally followed by the
     * variant as an Integer. For example, (root, v0, ..., v7, 4) sets the variant 4 fields from v0
     * to v7. Variants that set fields read positions 0 to 7, so parts needs at least eight entries
     * for them. An entry beyond the views, such as a trailing Integer that lands at position 7,
     * simply fails the type test.
     */
    public ChildFilterDialogBinding(View root, Object... parts) {
        this.root = root;
        this.rootView = root;
        int count = parts.length;
        int variant = -1;
        // Only a trailing Integer counts as the variant. With no parts, or with a last entry of
        // another type, variant stays -1 and every check below is skipped, because each one tests
        // the variant before it indexes parts.
        if (count > 0 && parts[count - 1] instanceof Integer) {
            variant = (Integer) parts[count - 1];
            count--;
        }
        this.variant = variant;
        // Testing the variant before indexing means a call never reads positions that only another
        // variant uses. The instanceof test is false for null, so a missing view leaves its field
        // null.
        if (variant == 2 && parts[0] instanceof ImageView) {
            this.imageView = (ImageView) parts[0];
        }
        if (variant == 1 && parts[0] instanceof ImageView) {
            this.imageView = (ImageView) parts[0];
        }
        if (variant == 2 && parts[1] instanceof View) {
            this.linearLayout = (View) parts[1];
        }
        if (variant == 2 && parts[2] instanceof CustomTextView) {
            this.customTextView = (CustomTextView) parts[2];
        }
        if (variant == 2 && parts[3] instanceof CustomClickTextView) {
            this.customClickTextView = (CustomClickTextView) parts[3];
        }
        if (variant == 1 && parts[2] instanceof CustomClickTextView) {
            this.customClickTextView = (CustomClickTextView) parts[2];
        }
        if (variant == 2 && parts[4] instanceof CustomClickTextView) {
            this.customClickTextView2 = (CustomClickTextView) parts[4];
        }
        if (variant == 1 && parts[3] instanceof CustomClickTextView) {
            this.customClickTextView2 = (CustomClickTextView) parts[3];
        }
        if (variant == 2 && parts[5] instanceof CustomClickTextView) {
            this.customClickTextView3 = (CustomClickTextView) parts[5];
        }
        if (variant == 1 && parts[4] instanceof CustomClickTextView) {
            this.customClickTextView3 = (CustomClickTextView) parts[4];
        }
        if (variant == 2 && parts[6] instanceof CustomTextView) {
            this.customTextView2 = (CustomTextView) parts[6];
        }
        if (variant == 2 && parts[7] instanceof CustomClickTextView) {
            this.customClickTextView4 = (CustomClickTextView) parts[7];
        }
        if (variant == 3 && parts[0] instanceof CustomTextView) {
            this.customTextView5 = (CustomTextView) parts[0];
        }
        if (variant == 3 && parts[1] instanceof CustomImageButton) {
            this.customImageButton = (CustomImageButton) parts[1];
        }
        if (variant == 3 && parts[2] instanceof CustomTextView) {
            this.customTextView6 = (CustomTextView) parts[2];
        }
        if (variant == 3 && parts[3] instanceof CustomTextView) {
            this.customTextView7 = (CustomTextView) parts[3];
        }
        if (variant == 3 && parts[4] instanceof ScalingImageView) {
            this.scalingImageView = (ScalingImageView) parts[4];
        }
        if (variant == 3 && parts[5] instanceof CustomTextView) {
            this.customTextView8 = (CustomTextView) parts[5];
        }
        if (variant == 3 && parts[6] instanceof CustomTextView) {
            this.customTextView9 = (CustomTextView) parts[6];
        }
        if (variant == 3 && parts[7] instanceof CustomTextView) {
            this.customTextView10 = (CustomTextView) parts[7];
        }
        if (variant == 4 && parts[0] instanceof CircularImageView) {
            this.avatarImage = (CircularImageView) parts[0];
        }
        if (variant == 4 && parts[1] instanceof CustomTextView) {
            this.dayOfWeekText = (CustomTextView) parts[1];
        }
        if (variant == 4 && parts[2] instanceof CustomClickTextView) {
            this.inOutText = (CustomClickTextView) parts[2];
        }
        if (variant == 4 && parts[3] instanceof CustomClickTextView) {
            this.nameText = (CustomClickTextView) parts[3];
        }
        if (variant == 4 && parts[4] instanceof CustomTextView) {
            this.noteText = (CustomTextView) parts[4];
        }
        if (variant == 4 && parts[5] instanceof CustomClickTextView) {
            this.rosterForText = (CustomClickTextView) parts[5];
        }
        if (variant == 4 && parts[6] instanceof CustomClickTextView) {
            this.rosterHoursText = (CustomClickTextView) parts[6];
        }
        if (variant == 4 && parts[7] instanceof CustomClickTextView) {
            this.totalHoursText = (CustomClickTextView) parts[7];
        }
        if (variant == 6 && parts[0] instanceof ImageView) {
            this.draftView = (ImageView) parts[0];
        }
        if (variant == 6 && parts[1] instanceof CircularImageView) {
            this.profileView = (CircularImageView) parts[1];
        }
        if (variant == 6 && parts[2] instanceof ImageView) {
            this.typeView = (ImageView) parts[2];
        }
        if (variant == 6 && parts[3] instanceof CustomClickTextView) {
            this.dateView = (CustomClickTextView) parts[3];
        }
        if (variant == 6 && parts[4] instanceof CustomClickTextView) {
            this.staffNameView = (CustomClickTextView) parts[4];
        }
        if (variant == 6 && parts[5] instanceof CustomClickTextView) {
            this.titleView = (CustomClickTextView) parts[5];
        }
        if (variant == 6 && parts[6] instanceof View) {
            this.feedbackView = (View) parts[6];
        }
        if (variant == 6 && parts[7] instanceof View) {
            this.profileConstraintView = (View) parts[7];
        }
        if (variant == 1 && parts[1] instanceof ConstraintLayout) {
            this.constraintLayout = (ConstraintLayout) parts[1];
        }
        if (variant == 1 && parts[5] instanceof View) {
            this.findChildViewById = (View) parts[5];
        }
        if (variant == 1 && parts[6] instanceof View) {
            this.flowLayout = (View) parts[6];
        }
        if (variant == 1 && parts[7] instanceof View) {
            this.findChildViewById2 = (View) parts[7];
        }
        if (variant == 0 && parts[0] instanceof ChipGroup) {
            this.roomsGroup = (ChipGroup) parts[0];
        }
        if (variant == 0 && parts[1] instanceof ChipGroup) {
            this.tagsGroup = (ChipGroup) parts[1];
        }
        if (variant == 0 && parts[2] instanceof CustomClickTextView) {
            this.okButton = (CustomClickTextView) parts[2];
        }
        if (variant == 0 && parts[3] instanceof CheckBox) {
            this.fridayBox = (CheckBox) parts[3];
        }
        if (variant == 0 && parts[4] instanceof CheckBox) {
            this.mondayBox = (CheckBox) parts[4];
        }
        if (variant == 0 && parts[5] instanceof CheckBox) {
            this.thursdayBox = (CheckBox) parts[5];
        }
        if (variant == 0 && parts[6] instanceof CheckBox) {
            this.tuesdayBox = (CheckBox) parts[6];
        }
        if (variant == 0 && parts[7] instanceof CheckBox) {
            this.wednesdayBox = (CheckBox) parts[7];
        }
        if (variant == 7 && parts[0] instanceof LinearLayout) {
            this.childLayout = (LinearLayout) parts[0];
        }
        if (variant == 7 && parts[1] instanceof LinearLayout) {
            this.headerLayout = (LinearLayout) parts[1];
        }
        if (variant == 7 && parts[2] instanceof LinearLayout) {
            this.infoLayout = (LinearLayout) parts[2];
        }
        if (variant == 7 && parts[3] instanceof Spinner) {
            this.spinner = (Spinner) parts[3];
        }
        if (variant == 7 && parts[4] instanceof DailyHorizontalScrollView) {
            this.headerHorizontalScrollView = (DailyHorizontalScrollView) parts[4];
        }
        if (variant == 7 && parts[5] instanceof DailyHorizontalScrollView) {
            this.infoHorizontalScrollView = (DailyHorizontalScrollView) parts[5];
        }
        if (variant == 7 && parts[6] instanceof DailyScrollView) {
            this.childScrollView = (DailyScrollView) parts[6];
        }
        if (variant == 7 && parts[7] instanceof DailyScrollView) {
            this.infoScrollView = (DailyScrollView) parts[7];
        }
        // A second pass over variant 4 positions 0 to 7 that stores the same views under the
        // itemTimeSheet names.
        if (variant == 4 && parts[0] instanceof CircularImageView) {
            this.itemTimeSheetImvAvatar = (CircularImageView) parts[0];
        }
        if (variant == 4 && parts[1] instanceof CustomTextView) {
            this.itemTimeSheetTvDayOfWeek = (CustomTextView) parts[1];
        }
        if (variant == 4 && parts[2] instanceof CustomClickTextView) {
            this.itemTimeSheetTvInOut = (CustomClickTextView) parts[2];
        }
        if (variant == 4 && parts[3] instanceof CustomClickTextView) {
            this.itemTimeSheetTvName = (CustomClickTextView) parts[3];
        }
        if (variant == 4 && parts[4] instanceof CustomTextView) {
            this.itemTimeSheetTvNote = (CustomTextView) parts[4];
        }
        if (variant == 4 && parts[5] instanceof CustomClickTextView) {
            this.itemTimeSheetTvRosterFor = (CustomClickTextView) parts[5];
        }
        if (variant == 4 && parts[6] instanceof CustomClickTextView) {
            this.itemTimeSheetTvRosterHours = (CustomClickTextView) parts[6];
        }
        if (variant == 4 && parts[7] instanceof CustomClickTextView) {
            this.itemTimeSheetTvTotalHours = (CustomClickTextView) parts[7];
        }
        // These blocks run after every position read, so the aliases copy whatever those reads
        // left, including null for an entry that failed its type test.
        if (variant == 3) {
            // item_library_detail, the same views as customTextView5..customTextView10 above.
            this.itemLibraryDetailBtnBorrow = customTextView5;
            this.itemLibraryDetailBtnLike = customImageButton;
            this.itemLibraryDetailLbReviews = customTextView6;
            this.itemLibraryDetailTvLike = customTextView7;
            this.itemLibraryDetailsImvThumb = scalingImageView;
            this.itemLibraryDetailsTvAuthor = customTextView8;
            this.itemLibraryDetailsTvDes = customTextView9;
            this.itemLibraryDetailsTvTitle = customTextView10;
        }
        if (variant == 2) {
            // item_casual_booking_day (NorroTiaDayViewHolder), the same views as imageView,
            // linearLayout, customTextView .. customClickTextView4 above (ids in name order).
            this.notificationView = imageView;
            // linearLayout can be any View from position 1. This cast therefore throws
            // ClassCastException unless that view is a LinearLayout or null.
            this.dayContainer = (LinearLayout) linearLayout;
            this.bookedView = customTextView;
            this.dayOfMonthView = customClickTextView;
            this.dayOfWeekView = customClickTextView2;
            this.excursionView = customClickTextView3;
            this.feeView = customTextView2;
            this.statusView = customClickTextView4;
        }
    }

    /**
     * Returns the first constructor argument, the same object held in rootView.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
