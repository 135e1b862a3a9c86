/*
 * Holds a root view and seven slot objects, then copies each slot into one field per layout group,
 * so a slot is readable under eight names at once. Nothing checks types or nulls: the slots are
 * plain Object, and a reader that casts a slot to the wrong view type gets a ClassCastException
 * only at that read. inflateTimelineInfo inflates item_timeline_info and fills the seven slots by
 * findViewById. getRoot, getRootView and the root field all yield the same view.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A binding of a root view and seven bound views (or nested bindings), built by the screens that
 * look its views up themselves. The rows name the seven slots by their own ids: each group of
 * names below is the same slot, and the callers cast a slot to the view type their layout holds.
 */
public final class EightViewBinding implements ViewBinding {
    public final View rootView;
    /**
     * The seven slots in constructor argument order; a group field tied to slot n holds exactly
     * this object, whatever layout the binding came from.
     */
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    public final Object slot7;

    // item_attendance_mode
    public final Object itemAttendanceImvAvatar;
    public final Object itemAttendanceLl;
    public final Object itemAttendanceModeCb;
    public final Object itemAttendanceModeLlName;
    public final Object itemAttendanceModeName;
    public final Object itemAttendanceModeParent;
    public final Object itemAttendanceModeRoom;
    // item_checklist
    public final Object itemCheckListView;
    public final Object itemChecklistEdt;
    public final Object itemChecklistImvSign;
    public final Object itemChecklistSv;
    public final Object itemChecklistSw;
    public final Object itemChecklistTvName;
    public final Object itemChecklistVSep;
    // item_staff_meeting
    public final Object itemStaffMeetingRvMedia;
    public final Object itemStaffMeetingTvDes;
    public final Object itemStaffMeetingTvStaff;
    public final Object itemStaffMeetingTvTitle;
    public final Object itemStaffMeetingView;
    public final Object itemsStaffMeetingImvCheck;
    public final Object itemsStaffMeetingVDate;
    // the main screen's bottom bar
    public final Object calendarButton;
    public final Object bottomCenterButton;
    public final Object clockButton;
    public final Object homeButton;
    public final Object settingButton;
    public final Object unreadNotification;
    public final Object bottomRoot;
    // a timeline info row (likes, viewed-by and outcome lists)
    public final Object itemTimelineInfoImvAvatar;
    public final Object itemTimelineInfoTvName;
    public final Object itemTimelineInfoTvType;
    public final Object itemTimelineInfoLl;
    public final Object itemTimelineInfoTvHeader;
    public final Object itemTimelineInfoTvOutcome;
    public final Object itemTimelineInfoImvCup;
    // item_report_sytalio (MultiTypeAdapter kind 19)
    public final Object itemSytalioTvHeader;
    public final Object itemReportCvDetail;
    public final Object itemReportImvAvatar;
    public final Object itemReportImvCream;
    public final Object itemReportImvType;
    public final Object itemReportTvName;
    public final Object itemReportTvSytalio;
    // item_casual_detail (TalleTraAdapter)
    public final Object itemTalleTraTvName;
    public final Object itemTalleTraTvRoom;
    public final Object itemTalleTraTvTime;
    public final Object itemCasualTvStatus;
    public final Object itemCasualViewBack;
    public final Object itemCasualViewFront;
    public final Object itemHomeBtnDelete;
    // item_learning_outcome (DetailAdapter's outcome rows)
    public final Object extra;
    public final Object secondary;
    public final Object body;
    public final Object header;
    public final Object title;
    public final Object detail;
    public final Object label;
    // item_people (PeopleAdapter: tag people / parent tag children rows)
    public final Object itemPeopleCb;
    public final Object itemPeopleCbHeader;
    public final Object itemPeopleImvAvatar;
    public final Object itemPeopleLl;
    public final Object itemPeopleRlHeader;
    public final Object itemPeopleTvHeader;
    public final Object itemPeopleTvName;
    /** The root view, under the name the casual booking row reads. */
    public final View root;

    /**
     * Assigns every group from the same seven arguments, so the group names carry no layout
     * information: a binding of a checklist row still exposes itemPeopleTvName, which is simply
     * slot7. The order of the people and casual groups here differs from their declarations; this
     * has no effect because each name is tied to a slot index, not to its position in this body.
     */
    public EightViewBinding(View rootView, Object slot1, Object slot2, Object slot3, Object slot4,
            Object slot5, Object slot6, Object slot7) {
        this.rootView = rootView;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.itemAttendanceImvAvatar = slot1;
        this.itemAttendanceLl = slot2;
        this.itemAttendanceModeCb = slot3;
        this.itemAttendanceModeLlName = slot4;
        this.itemAttendanceModeName = slot5;
        this.itemAttendanceModeParent = slot6;
        this.itemAttendanceModeRoom = slot7;
        this.itemCheckListView = slot1;
        this.itemChecklistEdt = slot2;
        this.itemChecklistImvSign = slot3;
        this.itemChecklistSv = slot4;
        this.itemChecklistSw = slot5;
        this.itemChecklistTvName = slot6;
        this.itemChecklistVSep = slot7;
        this.itemStaffMeetingRvMedia = slot1;
        this.itemStaffMeetingTvDes = slot2;
        this.itemStaffMeetingTvStaff = slot3;
        this.itemStaffMeetingTvTitle = slot4;
        this.itemStaffMeetingView = slot5;
        this.itemsStaffMeetingImvCheck = slot6;
        this.itemsStaffMeetingVDate = slot7;
        this.calendarButton = slot1;
        this.bottomCenterButton = slot2;
        this.clockButton = slot3;
        this.homeButton = slot4;
        this.settingButton = slot5;
        this.unreadNotification = slot6;
        this.bottomRoot = slot7;
        this.itemTimelineInfoImvAvatar = slot1;
        this.itemTimelineInfoTvName = slot2;
        this.itemTimelineInfoTvType = slot3;
        this.itemTimelineInfoLl = slot4;
        this.itemTimelineInfoTvHeader = slot5;
        this.itemTimelineInfoTvOutcome = slot6;
        this.itemTimelineInfoImvCup = slot7;
        this.itemSytalioTvHeader = slot1;
        this.itemReportCvDetail = slot2;
        this.itemReportImvAvatar = slot3;
        this.itemReportImvCream = slot4;
        this.itemReportImvType = slot5;
        this.itemReportTvName = slot6;
        this.itemReportTvSytalio = slot7;
        this.itemPeopleCb = slot1;
        this.itemPeopleCbHeader = slot2;
        this.itemPeopleImvAvatar = slot3;
        this.itemPeopleLl = slot4;
        this.itemPeopleRlHeader = slot5;
        this.itemPeopleTvHeader = slot6;
        this.itemPeopleTvName = slot7;
        this.itemTalleTraTvName = slot1;
        this.itemTalleTraTvRoom = slot2;
        this.itemTalleTraTvTime = slot3;
        this.itemCasualTvStatus = slot4;
        this.itemCasualViewBack = slot5;
        this.itemCasualViewFront = slot6;
        this.itemHomeBtnDelete = slot7;
        this.extra = slot1;
        this.secondary = slot2;
        this.body = slot3;
        this.header = slot4;
        this.title = slot5;
        this.detail = slot6;
        this.label = slot7;
        this.root = rootView;
    }

    /**
     * Returns the same view as getRoot. It is a method of this binding, not View.getRootView, so
     * it does not climb the view hierarchy.
     */
    public View getRootView() {
        return rootView;
    }

    /** A timeline info row (item_timeline_info), not attached to parent. */
    public static EightViewBinding inflateTimelineInfo(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // Inflates against the parent to get its layout params but does not attach, leaving
        // attachment to the caller.
        View root = inflater.inflate(au.com.dortelio.R.layout.item_timeline_info, parent, false);
        // findViewById results go in unchecked; a missing id puts null in that slot and in all
        // eight names for it. For example, the outcome text view lands in slot6, so
        // itemTimelineInfoTvOutcome, itemPeopleTvHeader and detail all point at it.
        return new EightViewBinding(root,
                root.findViewById(au.com.dortelio.R.id.item_timeline_info_imv_avatar),
                root.findViewById(au.com.dortelio.R.id.item_timeline_info_tv_name),
                root.findViewById(au.com.dortelio.R.id.item_timeline_info_tv_type),
                root.findViewById(au.com.dortelio.R.id.item_timeline_info_ll),
                root.findViewById(au.com.dortelio.R.id.item_timeline_info_tv_header),
                root.findViewById(au.com.dortelio.R.id.item_timeline_info_tv_outcome),
                root.findViewById(au.com.dortelio.R.id.item_timeline_info_imv_cup));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
