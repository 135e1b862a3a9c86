/*
 * Binds the activity_staff_meeting_details layout to twenty typed view fields below a LinearLayout
 * root. Each inflate overload ends in the three-argument one, which inflates without attaching,
 * adds the root to the parent on request, and then calls bind. bind looks up every child in field
 * order and stops at the first missing id with a NullPointerException that names the resource, so
 * a binding returned by bind never holds a null view. The one getRoot here serves all three
 * interfaces the class declares.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_staff_meeting_details.xml: its root and the views the screen's code reads. */
public final class ActivityStaffMeetingDetailsBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    /**
     * The inflated root itself, set from the cast that bind makes of the view it was given.
     */
    public final android.widget.LinearLayout rootView;
    public final au.com.dortelio.ui.view.CustomClickTextView meetingDetailBtnSubmit;
    public final au.com.dortelio.ui.view.MediaView meetingDetailImvMedias;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailLbMedias;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailLbMinutes;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailLbNextMeeting;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailLbStaffAgenda;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailLbStaffs;
    /**
     * Attending and apologies are two separate RadioButton fields, and bind requires both to be
     * present.
     */
    public final android.widget.RadioButton meetingDetailRbApologies;
    public final android.widget.RadioButton meetingDetailRbAttending;
    /**
     * Separate RecyclerView fields for the staff agenda and the staff list, looked up under
     * distinct ids.
     */
    public final androidx.recyclerview.widget.RecyclerView meetingDetailRvStaffAgenda;
    public final androidx.recyclerview.widget.RecyclerView meetingDetailRvStaffs;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvAgenda;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvApology;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvAttendance;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvMinutes;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvNextMeeting;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvNote;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvStaff;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvTime;
    public final au.com.dortelio.ui.view.CustomTextView meetingDetailTvTitle;

    /**
     * The twenty-one parameters are positional, and bind passes them in exactly this order. Long
     * runs share the CustomTextView type, so moving one parameter here without changing bind still
     * compiles and quietly swaps, say, the time and title views.
     */
    public ActivityStaffMeetingDetailsBinding(android.widget.LinearLayout rootView, au.com.dortelio.ui.view.CustomClickTextView meetingDetailBtnSubmit, au.com.dortelio.ui.view.MediaView meetingDetailImvMedias, au.com.dortelio.ui.view.CustomTextView meetingDetailLbMedias, au.com.dortelio.ui.view.CustomTextView meetingDetailLbMinutes, au.com.dortelio.ui.view.CustomTextView meetingDetailLbNextMeeting, au.com.dortelio.ui.view.CustomTextView meetingDetailLbStaffAgenda, au.com.dortelio.ui.view.CustomTextView meetingDetailLbStaffs, android.widget.RadioButton meetingDetailRbApologies, android.widget.RadioButton meetingDetailRbAttending, androidx.recyclerview.widget.RecyclerView meetingDetailRvStaffAgenda, androidx.recyclerview.widget.RecyclerView meetingDetailRvStaffs, au.com.dortelio.ui.view.CustomTextView meetingDetailTvAgenda, au.com.dortelio.ui.view.CustomTextView meetingDetailTvApology, au.com.dortelio.ui.view.CustomTextView meetingDetailTvAttendance, au.com.dortelio.ui.view.CustomTextView meetingDetailTvMinutes, au.com.dortelio.ui.view.CustomTextView meetingDetailTvNextMeeting, au.com.dortelio.ui.view.CustomTextView meetingDetailTvNote, au.com.dortelio.ui.view.CustomTextView meetingDetailTvStaff, au.com.dortelio.ui.view.CustomTextView meetingDetailTvTime, au.com.dortelio.ui.view.CustomTextView meetingDetailTvTitle) {
        // No argument is checked here. The null checks live only in bind, so code that calls this
        // constructor directly can store nulls.
        this.rootView = rootView;
        this.meetingDetailBtnSubmit = meetingDetailBtnSubmit;
        this.meetingDetailImvMedias = meetingDetailImvMedias;
        this.meetingDetailLbMedias = meetingDetailLbMedias;
        this.meetingDetailLbMinutes = meetingDetailLbMinutes;
        this.meetingDetailLbNextMeeting = meetingDetailLbNextMeeting;
        this.meetingDetailLbStaffAgenda = meetingDetailLbStaffAgenda;
        this.meetingDetailLbStaffs = meetingDetailLbStaffs;
        this.meetingDetailRbApologies = meetingDetailRbApologies;
        this.meetingDetailRbAttending = meetingDetailRbAttending;
        this.meetingDetailRvStaffAgenda = meetingDetailRvStaffAgenda;
        this.meetingDetailRvStaffs = meetingDetailRvStaffs;
        this.meetingDetailTvAgenda = meetingDetailTvAgenda;
        this.meetingDetailTvApology = meetingDetailTvApology;
        this.meetingDetailTvAttendance = meetingDetailTvAttendance;
        this.meetingDetailTvMinutes = meetingDetailTvMinutes;
        this.meetingDetailTvNextMeeting = meetingDetailTvNextMeeting;
        this.meetingDetailTvNote = meetingDetailTvNote;
        this.meetingDetailTvStaff = meetingDetailTvStaff;
        this.meetingDetailTvTime = meetingDetailTvTime;
        // All assignments are plain reference copies, and since every field is final the object
        // keeps these references for its lifetime.
        this.meetingDetailTvTitle = meetingDetailTvTitle;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the caller must add
     * getRoot() to a view hierarchy itself.
     */
    public static ActivityStaffMeetingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Two-argument form for callers that want parent-aware layout parameters without attaching; it
     * fixes attachToParent to false.
     */
    public static ActivityStaffMeetingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityStaffMeetingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent as the inflater's root together with false makes the inflater build
        // layout parameters for the parent's type, but leaves attaching to the next step.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_staff_meeting_details, parent, false);
        // Only this branch touches parent, so a null parent is accepted when the flag is false.
        // Because the view is added before bind runs, a failing bind still leaves the root inside
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is followed at once by its null check, in field order, so only the first missing
     * view is reported. If meeting_detail_rv_staffs and meeting_detail_tv_title were both absent,
     * the error would name meeting_detail_rv_staffs and the later lookups would never run.
     */
    public static ActivityStaffMeetingDetailsBinding bind(View root) {
        // findViewById is generic and infers the field's type from the assignment. A view found
        // under this id but of a different class fails with ClassCastException at this line, not
        // with the missing-view message.
        au.com.dortelio.ui.view.CustomClickTextView meetingDetailBtnSubmit = root.findViewById(au.com.dortelio.R.id.meeting_detail_btn_submit);
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry, so the message reads "Missing required view with ID:" followed by that
        // name.
        if (meetingDetailBtnSubmit == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_btn_submit)); }
        au.com.dortelio.ui.view.MediaView meetingDetailImvMedias = root.findViewById(au.com.dortelio.R.id.meeting_detail_imv_medias);
        if (meetingDetailImvMedias == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_imv_medias)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailLbMedias = root.findViewById(au.com.dortelio.R.id.meeting_detail_lb_medias);
        if (meetingDetailLbMedias == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_lb_medias)); }
        // Like every check here, this throws before the constructor is reached, so no partly
        // filled binding object is ever created.
        au.com.dortelio.ui.view.CustomTextView meetingDetailLbMinutes = root.findViewById(au.com.dortelio.R.id.meeting_detail_lb_minutes);
        if (meetingDetailLbMinutes == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_lb_minutes)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailLbNextMeeting = root.findViewById(au.com.dortelio.R.id.meeting_detail_lb_next_meeting);
        if (meetingDetailLbNextMeeting == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_lb_next_meeting)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailLbStaffAgenda = root.findViewById(au.com.dortelio.R.id.meeting_detail_lb_staff_agenda);
        if (meetingDetailLbStaffAgenda == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_lb_staff_agenda)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailLbStaffs = root.findViewById(au.com.dortelio.R.id.meeting_detail_lb_staffs);
        if (meetingDetailLbStaffs == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_lb_staffs)); }
        // The attending and apologies radio buttons are looked up one at a time under their own
        // ids, and both are required.
        android.widget.RadioButton meetingDetailRbApologies = root.findViewById(au.com.dortelio.R.id.meeting_detail_rb_apologies);
        if (meetingDetailRbApologies == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_rb_apologies)); }
        android.widget.RadioButton meetingDetailRbAttending = root.findViewById(au.com.dortelio.R.id.meeting_detail_rb_attending);
        if (meetingDetailRbAttending == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_rb_attending)); }
        // Both lists are required. bind has no optional lookups, so a layout variant without one
        // of them cannot be bound.
        androidx.recyclerview.widget.RecyclerView meetingDetailRvStaffAgenda = root.findViewById(au.com.dortelio.R.id.meeting_detail_rv_staff_agenda);
        if (meetingDetailRvStaffAgenda == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_rv_staff_agenda)); }
        androidx.recyclerview.widget.RecyclerView meetingDetailRvStaffs = root.findViewById(au.com.dortelio.R.id.meeting_detail_rv_staffs);
        if (meetingDetailRvStaffs == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_rv_staffs)); }
        // From here on every lookup is a CustomTextView, the run in which an order mix-up between
        // the constructor and bind would go unnoticed by the compiler.
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvAgenda = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_agenda);
        if (meetingDetailTvAgenda == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_agenda)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvApology = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_apology);
        if (meetingDetailTvApology == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_apology)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvAttendance = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_attendance);
        if (meetingDetailTvAttendance == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_attendance)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvMinutes = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_minutes);
        if (meetingDetailTvMinutes == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_minutes)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvNextMeeting = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_next_meeting);
        if (meetingDetailTvNextMeeting == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_next_meeting)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvNote = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_note);
        if (meetingDetailTvNote == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_note)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvStaff = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_staff);
        if (meetingDetailTvStaff == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_staff)); }
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvTime = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_time);
        if (meetingDetailTvTime == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_time)); }
        // This is the last lookup; reaching the return below means all twenty views were found.
        au.com.dortelio.ui.view.CustomTextView meetingDetailTvTitle = root.findViewById(au.com.dortelio.R.id.meeting_detail_tv_title);
        if (meetingDetailTvTitle == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.meeting_detail_tv_title)); }
        // The root is cast without a check, so a root that is not a LinearLayout throws
        // ClassCastException only after all twenty lookups have succeeded.
        return new ActivityStaffMeetingDetailsBinding((android.widget.LinearLayout) root, meetingDetailBtnSubmit, meetingDetailImvMedias, meetingDetailLbMedias, meetingDetailLbMinutes, meetingDetailLbNextMeeting, meetingDetailLbStaffAgenda, meetingDetailLbStaffs, meetingDetailRbApologies, meetingDetailRbAttending, meetingDetailRvStaffAgenda, meetingDetailRvStaffs, meetingDetailTvAgenda, meetingDetailTvApology, meetingDetailTvAttendance, meetingDetailTvMinutes, meetingDetailTvNextMeeting, meetingDetailTvNote, meetingDetailTvStaff, meetingDetailTvTime, meetingDetailTvTitle);
    }
}
