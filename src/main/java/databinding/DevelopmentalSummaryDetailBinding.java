/*
 * Holds final references to the views of a developmental summary screen. The constructor sets all
 * of them once, and getRoot hands back the ConstraintLayout root. Nothing here inflates or looks
 * up views: the caller passes every view by position, so the parameter order is the only thing
 * that ties a view to its field. Seven extra fields at the end are second names for text views
 * already held, so both names always reach the same object.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;

import q7.a_2;

/**
 * The developmental summary screen (activity_dev_summary_details), built by
 * BranoTorDetailActivity.inflateBinding from its views in id order. nameText, dateText, staffText,
 * childText, dobText, roomText and experiencesText are the devSummaryTv views of those names under
 * the names the screen reads.
 */
public final class DevelopmentalSummaryDetailBinding implements a_2 {
    /**
     * Returned by getRoot. Typing it as ConstraintLayout lets callers use that type without a
     * cast.
     */
    public final ConstraintLayout rootView;
    public final CircularImageView devSummaryImvProfile;
    public final CustomTextView devSummaryLbChildrenGoals;
    public final CustomTextView devSummaryLbDevMilestones;
    public final CustomTextView devSummaryLbEducation;
    public final CustomTextView devSummaryLbEducator;
    public final CustomTextView devSummaryLbExperiences;
    public final CustomTextView devSummaryLbFriends;
    public final CustomTextView devSummaryLbGoals;
    /**
     * The five devSummaryLbLoNNotes fields pair by number with the five devSummaryTvLoNNotes
     * fields below, one per numbered group.
     */
    public final CustomTextView devSummaryLbLo1Notes;
    public final CustomTextView devSummaryLbLo2Notes;
    public final CustomTextView devSummaryLbLo3Notes;
    public final CustomTextView devSummaryLbLo4Notes;
    public final CustomTextView devSummaryLbLo5Notes;
    public final CustomTextView devSummaryLbMedia;
    /**
     * These two LinearLayout fields are the only containers held apart from the root, so their
     * children can be reached with ViewGroup methods without a cast.
     */
    public final LinearLayout devSummaryLlChildrenGoals;
    public final LinearLayout devSummaryLlDevMilestones;
    public final ThumbMediaView devSummaryMediaView;
    public final CustomTextView devSummaryTvChild;
    public final CustomTextView devSummaryTvDate;
    public final CustomTextView devSummaryTvDob;
    public final CustomTextView devSummaryTvEducation;
    public final CustomTextView devSummaryTvEducator;
    public final CustomTextView devSummaryTvExperiences;
    public final CustomTextView devSummaryTvFriends;
    public final CustomTextView devSummaryTvGoals;
    /**
     * The devSummaryTvLo fields form five numbered groups of unequal size, and each group ends
     * with its own Notes view. Groups 1, 2 and 4 have four entries each, group 3 has two and group
     * 5 has five. That gives 19 numbered views plus 5 notes, 24 fields in all. Code that walks a
     * group must use that group's own count rather than a shared one.
     */
    public final CustomTextView devSummaryTvLo11;
    public final CustomTextView devSummaryTvLo12;
    public final CustomTextView devSummaryTvLo13;
    public final CustomTextView devSummaryTvLo14;
    public final CustomTextView devSummaryTvLo1Notes;
    public final CustomTextView devSummaryTvLo21;
    public final CustomTextView devSummaryTvLo22;
    public final CustomTextView devSummaryTvLo23;
    public final CustomTextView devSummaryTvLo24;
    public final CustomTextView devSummaryTvLo2Notes;
    /**
     * Group 3 has only entries 31 and 32, so there is no field for a third entry here.
     */
    public final CustomTextView devSummaryTvLo31;
    public final CustomTextView devSummaryTvLo32;
    public final CustomTextView devSummaryTvLo3Notes;
    public final CustomTextView devSummaryTvLo41;
    public final CustomTextView devSummaryTvLo42;
    public final CustomTextView devSummaryTvLo43;
    public final CustomTextView devSummaryTvLo44;
    public final CustomTextView devSummaryTvLo4Notes;
    /**
     * Group 5 is the only group with a fifth entry, devSummaryTvLo55.
     */
    public final CustomTextView devSummaryTvLo51;
    public final CustomTextView devSummaryTvLo52;
    public final CustomTextView devSummaryTvLo53;
    public final CustomTextView devSummaryTvLo54;
    public final CustomTextView devSummaryTvLo55;
    public final CustomTextView devSummaryTvLo5Notes;
    public final CustomTextView devSummaryTvName;
    public final CustomTextView devSummaryTvRoom;
    public final CustomTextView devSummaryTvStaff;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View devSummaryVDevMilestones;
    /**
     * The fields from here on are aliases. The constructor assigns each one the same parameter as
     * a devSummaryTv field, so nameText == devSummaryTvName holds for every instance, and text set
     * through one name shows through the other.
     */
    public final CustomTextView nameText;
    public final CustomTextView dateText;
    public final CustomTextView staffText;
    public final CustomTextView childText;
    public final CustomTextView dobText;
    public final CustomTextView roomText;
    public final CustomTextView experiencesText;

    /**
     * Takes 54 views, root first, and stores them in 61 fields: the 54 named after the parameters
     * plus the 7 aliases. Forty-eight of the parameters share the CustomTextView type, so swapping
     * two of them still compiles and simply puts views under the wrong names. Callers must keep
     * exactly this order.
     */
    public DevelopmentalSummaryDetailBinding(ConstraintLayout rootView,
            CircularImageView devSummaryImvProfile,
            CustomTextView devSummaryLbChildrenGoals,
            CustomTextView devSummaryLbDevMilestones,
            CustomTextView devSummaryLbEducation,
            CustomTextView devSummaryLbEducator,
            CustomTextView devSummaryLbExperiences,
            CustomTextView devSummaryLbFriends,
            CustomTextView devSummaryLbGoals,
            CustomTextView devSummaryLbLo1Notes,
            CustomTextView devSummaryLbLo2Notes,
            CustomTextView devSummaryLbLo3Notes,
            CustomTextView devSummaryLbLo4Notes,
            CustomTextView devSummaryLbLo5Notes,
            CustomTextView devSummaryLbMedia,
            LinearLayout devSummaryLlChildrenGoals,
            LinearLayout devSummaryLlDevMilestones,
            ThumbMediaView devSummaryMediaView,
            CustomTextView devSummaryTvChild,
            CustomTextView devSummaryTvDate,
            CustomTextView devSummaryTvDob,
            CustomTextView devSummaryTvEducation,
            CustomTextView devSummaryTvEducator,
            CustomTextView devSummaryTvExperiences,
            CustomTextView devSummaryTvFriends,
            CustomTextView devSummaryTvGoals,
            CustomTextView devSummaryTvLo11,
            CustomTextView devSummaryTvLo12,
            CustomTextView devSummaryTvLo13,
            CustomTextView devSummaryTvLo14,
            CustomTextView devSummaryTvLo1Notes,
            CustomTextView devSummaryTvLo21,
            CustomTextView devSummaryTvLo22,
            CustomTextView devSummaryTvLo23,
            CustomTextView devSummaryTvLo24,
            CustomTextView devSummaryTvLo2Notes,
            CustomTextView devSummaryTvLo31,
            CustomTextView devSummaryTvLo32,
            CustomTextView devSummaryTvLo3Notes,
            CustomTextView devSummaryTvLo41,
            CustomTextView devSummaryTvLo42,
            CustomTextView devSummaryTvLo43,
            CustomTextView devSummaryTvLo44,
            CustomTextView devSummaryTvLo4Notes,
            CustomTextView devSummaryTvLo51,
            CustomTextView devSummaryTvLo52,
            CustomTextView devSummaryTvLo53,
            CustomTextView devSummaryTvLo54,
            CustomTextView devSummaryTvLo55,
            CustomTextView devSummaryTvLo5Notes,
            CustomTextView devSummaryTvName,
            CustomTextView devSummaryTvRoom,
            CustomTextView devSummaryTvStaff,
            View devSummaryVDevMilestones) {
        // Each parameter is stored by reference in the field of the same name with no null check,
        // so a null argument leaves that field null.
        this.rootView = rootView;
        this.devSummaryImvProfile = devSummaryImvProfile;
        this.devSummaryLbChildrenGoals = devSummaryLbChildrenGoals;
        this.devSummaryLbDevMilestones = devSummaryLbDevMilestones;
        this.devSummaryLbEducation = devSummaryLbEducation;
        this.devSummaryLbEducator = devSummaryLbEducator;
        this.devSummaryLbExperiences = devSummaryLbExperiences;
        this.devSummaryLbFriends = devSummaryLbFriends;
        this.devSummaryLbGoals = devSummaryLbGoals;
        this.devSummaryLbLo1Notes = devSummaryLbLo1Notes;
        this.devSummaryLbLo2Notes = devSummaryLbLo2Notes;
        this.devSummaryLbLo3Notes = devSummaryLbLo3Notes;
        this.devSummaryLbLo4Notes = devSummaryLbLo4Notes;
        this.devSummaryLbLo5Notes = devSummaryLbLo5Notes;
        this.devSummaryLbMedia = devSummaryLbMedia;
        this.devSummaryLlChildrenGoals = devSummaryLlChildrenGoals;
        this.devSummaryLlDevMilestones = devSummaryLlDevMilestones;
        this.devSummaryMediaView = devSummaryMediaView;
        this.devSummaryTvChild = devSummaryTvChild;
        this.devSummaryTvDate = devSummaryTvDate;
        this.devSummaryTvDob = devSummaryTvDob;
        this.devSummaryTvEducation = devSummaryTvEducation;
        this.devSummaryTvEducator = devSummaryTvEducator;
        this.devSummaryTvExperiences = devSummaryTvExperiences;
        this.devSummaryTvFriends = devSummaryTvFriends;
        this.devSummaryTvGoals = devSummaryTvGoals;
        this.devSummaryTvLo11 = devSummaryTvLo11;
        this.devSummaryTvLo12 = devSummaryTvLo12;
        this.devSummaryTvLo13 = devSummaryTvLo13;
        this.devSummaryTvLo14 = devSummaryTvLo14;
        this.devSummaryTvLo1Notes = devSummaryTvLo1Notes;
        this.devSummaryTvLo21 = devSummaryTvLo21;
        this.devSummaryTvLo22 = devSummaryTvLo22;
        this.devSummaryTvLo23 = devSummaryTvLo23;
        this.devSummaryTvLo24 = devSummaryTvLo24;
        this.devSummaryTvLo2Notes = devSummaryTvLo2Notes;
        this.devSummaryTvLo31 = devSummaryTvLo31;
        this.devSummaryTvLo32 = devSummaryTvLo32;
        this.devSummaryTvLo3Notes = devSummaryTvLo3Notes;
        this.devSummaryTvLo41 = devSummaryTvLo41;
        this.devSummaryTvLo42 = devSummaryTvLo42;
        this.devSummaryTvLo43 = devSummaryTvLo43;
        this.devSummaryTvLo44 = devSummaryTvLo44;
        this.devSummaryTvLo4Notes = devSummaryTvLo4Notes;
        this.devSummaryTvLo51 = devSummaryTvLo51;
        this.devSummaryTvLo52 = devSummaryTvLo52;
        this.devSummaryTvLo53 = devSummaryTvLo53;
        this.devSummaryTvLo54 = devSummaryTvLo54;
        this.devSummaryTvLo55 = devSummaryTvLo55;
        this.devSummaryTvLo5Notes = devSummaryTvLo5Notes;
        this.devSummaryTvName = devSummaryTvName;
        this.devSummaryTvRoom = devSummaryTvRoom;
        this.devSummaryTvStaff = devSummaryTvStaff;
        this.devSummaryVDevMilestones = devSummaryVDevMilestones;
        // Each alias reuses the parameter of its devSummaryTv field. Replacing or reordering one
        // of those seven parameters therefore means changing both assignments.
        this.nameText = devSummaryTvName;
        this.dateText = devSummaryTvDate;
        this.staffText = devSummaryTvStaff;
        this.childText = devSummaryTvChild;
        this.dobText = devSummaryTvDob;
        this.roomText = devSummaryTvRoom;
        this.experiencesText = devSummaryTvExperiences;
    }

    /**
     * Overrides getRoot with a ConstraintLayout return type and returns the root passed to the
     * constructor. It is null only if null was passed.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
