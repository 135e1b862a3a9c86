/*
 * Binds the add-staff-meeting layout: a LinearLayout root and fifteen child views, among them
 * labels, edit fields for title, date, time, agenda, minutes, next meeting and note, a staff
 * control with a RelativeLayout, and a media area with a picture control. Unlike the other
 * bindings in this package, whose bind stores whatever findViewById returns, bind here checks
 * every lookup and refuses to build the object while any child is missing. A binding returned by
 * bind therefore has no null view fields. inflate creates the tree and delegates to bind, and the
 * constructor only stores its arguments.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_add_staff_meeting.xml: its root and the views the screen's code reads. */
public final class AddStaffMeetingBinding implements q7.a_2, viewbinding.ViewBinding {
    /**
     * Types are spelled out with full package names instead of imports, which does not change
     * their meaning.
     */
    public final android.widget.LinearLayout rootView;
    /**
     * Three CustomTextView labels for minutes, next meeting and staff agenda; their edit
     * counterparts appear further down.
     */
    public final au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbMinute;
    public final au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbNextMeeting;
    public final au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbStaffAgenda;
    public final android.widget.RelativeLayout staffMeetingAddLlMedia;
    public final au.com.dortelio.ui.view.CustomClickTextView staffMeetingAddNoteTvPic;
    /**
     * Eight CustomEditText fields take typed input; the constructor and bind must pass them in the
     * same order as they are declared here.
     */
    public final au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvAgenda;
    public final au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvDate;
    public final au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvMinute;
    public final au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvNextMeeting;
    public final au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvNote;
    /**
     * staffMeetingAddTvStaff shares the CustomClickTextView type with staffMeetingAddNoteTvPic, so
     * the two can be swapped in a constructor call without a compile error.
     */
    public final au.com.dortelio.ui.view.CustomClickTextView staffMeetingAddTvStaff;
    public final au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvStaffAgenda;
    public final au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvTime;
    public final au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvTitle;
    public final android.widget.RelativeLayout staffMeetingRlStaff;

    /**
     * Stores each argument without checking it; only bind enforces non-null views, so code that
     * calls this constructor directly must supply all sixteen references itself.
     */
    public AddStaffMeetingBinding(android.widget.LinearLayout rootView, au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbMinute, au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbNextMeeting, au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbStaffAgenda, android.widget.RelativeLayout staffMeetingAddLlMedia, au.com.dortelio.ui.view.CustomClickTextView staffMeetingAddNoteTvPic, au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvAgenda, au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvDate, au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvMinute, au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvNextMeeting, au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvNote, au.com.dortelio.ui.view.CustomClickTextView staffMeetingAddTvStaff, au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvStaffAgenda, au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvTime, au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvTitle, android.widget.RelativeLayout staffMeetingRlStaff) {
        this.rootView = rootView;
        this.staffMeetingAddLbMinute = staffMeetingAddLbMinute;
        this.staffMeetingAddLbNextMeeting = staffMeetingAddLbNextMeeting;
        this.staffMeetingAddLbStaffAgenda = staffMeetingAddLbStaffAgenda;
        this.staffMeetingAddLlMedia = staffMeetingAddLlMedia;
        this.staffMeetingAddNoteTvPic = staffMeetingAddNoteTvPic;
        this.staffMeetingAddTvAgenda = staffMeetingAddTvAgenda;
        this.staffMeetingAddTvDate = staffMeetingAddTvDate;
        this.staffMeetingAddTvMinute = staffMeetingAddTvMinute;
        this.staffMeetingAddTvNextMeeting = staffMeetingAddTvNextMeeting;
        this.staffMeetingAddTvNote = staffMeetingAddTvNote;
        this.staffMeetingAddTvStaff = staffMeetingAddTvStaff;
        this.staffMeetingAddTvStaffAgenda = staffMeetingAddTvStaffAgenda;
        this.staffMeetingAddTvTime = staffMeetingAddTvTime;
        this.staffMeetingAddTvTitle = staffMeetingAddTvTitle;
        this.staffMeetingRlStaff = staffMeetingRlStaff;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and stays
     * detached.
     */
    public static AddStaffMeetingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddStaffMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params; attaching is done
        // below, so one bind call covers both cases.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_add_staff_meeting, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException here, after the inflate has already run.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the fifteen children one by one and checks each right after its lookup, so the
     * first missing id, in the order written here, stops the method with NullPointerException and
     * the later lookups never run. The message ends with the resource name from getResourceName,
     * which has the form package:type/entry, so a missing minute label reports the entry
     * staff_meeting_add_lb_minute.
     */
    public static AddStaffMeetingBinding bind(View root) {
        // findViewById is generic here, so the result is typed by assignment with no explicit
        // cast; a view of another class still fails at runtime with ClassCastException when it is
        // assigned.
        au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbMinute = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_lb_minute);
        // getResourceName resolves the id against the root's resources, so the message can name
        // the view even though the view itself could not be found.
        if (staffMeetingAddLbMinute == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_lb_minute)); }
        au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbNextMeeting = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_lb_next_meeting);
        if (staffMeetingAddLbNextMeeting == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_lb_next_meeting)); }
        au.com.dortelio.ui.view.CustomTextView staffMeetingAddLbStaffAgenda = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_lb_staff_agenda);
        if (staffMeetingAddLbStaffAgenda == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_lb_staff_agenda)); }
        // The media container, like every other child, is required; this binding has no optional
        // view.
        android.widget.RelativeLayout staffMeetingAddLlMedia = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_ll_media);
        if (staffMeetingAddLlMedia == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_ll_media)); }
        au.com.dortelio.ui.view.CustomClickTextView staffMeetingAddNoteTvPic = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_note_tv_pic);
        if (staffMeetingAddNoteTvPic == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_note_tv_pic)); }
        au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvAgenda = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_agenda);
        if (staffMeetingAddTvAgenda == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_agenda)); }
        au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvDate = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_date);
        if (staffMeetingAddTvDate == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_date)); }
        au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvMinute = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_minute);
        if (staffMeetingAddTvMinute == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_minute)); }
        au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvNextMeeting = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_next_meeting);
        if (staffMeetingAddTvNextMeeting == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_next_meeting)); }
        au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvNote = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_note);
        if (staffMeetingAddTvNote == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_note)); }
        au.com.dortelio.ui.view.CustomClickTextView staffMeetingAddTvStaff = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_staff);
        if (staffMeetingAddTvStaff == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_staff)); }
        au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvStaffAgenda = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_staff_agenda);
        if (staffMeetingAddTvStaffAgenda == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_staff_agenda)); }
        au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvTime = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_time);
        if (staffMeetingAddTvTime == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_time)); }
        au.com.dortelio.ui.view.CustomEditText staffMeetingAddTvTitle = root.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_title);
        if (staffMeetingAddTvTitle == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_add_tv_title)); }
        // Last required lookup; its id lacks the add segment that the other fourteen carry, so it
        // must keep exactly that name in the layout.
        android.widget.RelativeLayout staffMeetingRlStaff = root.findViewById(au.com.dortelio.R.id.staff_meeting_rl_staff);
        if (staffMeetingRlStaff == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.staff_meeting_rl_staff)); }
        // The root is cast to LinearLayout only after every child check has passed, so a missing
        // child is reported before a root of the wrong class would be; the arguments follow the
        // constructor's parameter order exactly.
        return new AddStaffMeetingBinding((android.widget.LinearLayout) root, staffMeetingAddLbMinute, staffMeetingAddLbNextMeeting, staffMeetingAddLbStaffAgenda, staffMeetingAddLlMedia, staffMeetingAddNoteTvPic, staffMeetingAddTvAgenda, staffMeetingAddTvDate, staffMeetingAddTvMinute, staffMeetingAddTvNextMeeting, staffMeetingAddTvNote, staffMeetingAddTvStaff, staffMeetingAddTvStaffAgenda, staffMeetingAddTvTime, staffMeetingAddTvTitle, staffMeetingRlStaff);
    }
}
