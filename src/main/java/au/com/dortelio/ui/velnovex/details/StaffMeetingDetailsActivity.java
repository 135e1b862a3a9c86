/*
 * Shows one staff meeting that arrives in the "intent_program_detail" extra. inflateBinding checks
 * each required view and builds the binding, setupToolbar sets the icons and title, and initData
 * fills in counts, dates, minutes, agenda, media and required-staff lists; the optional sections
 * are made visible only when their data is present. Each non-empty count gets an
 * AttendanceClickListener holding trimmed copies of its users, and showAttendanceDialog lists such
 * users in a modal dialog. showConnectionError sends the same meeting to the add screen through
 * addMeetingLauncher, and back or finish reports RESULT_OK only when resultOk is true.
 */
package au.com.dortelio.ui.velnovex.details;

import app.dispatch.StringFormatter;

import callbacks.ActivityProducer;
import callbacks.ActivityExtrasProducer;

import app.adapter.MixedItemAdapter;

import au.com.dortelio.R;

import app.mibeno.DismissDialogClickListener;

import app.reflection.ReflectionStaffAdapter;

import app.timesheet.ResultCallback;

import clicks.ClickDispatcher;

import app.ui.listing.SessionPrefs;

import bottles.ReportAdapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.MeetingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.MediaView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import h.d_2;

import i6.r_2;

import checks.Checks;

import callbacks.ActivityResultHandler;
import callbacks.AttendanceClickListener;

import compat.ColorConstants;
import compat.ColorResolver;

import me.SessionHolder;

import databinding.ActivityStaffMeetingDetailsBinding;
import databinding.ToolbarBinding;

import q7.a_2;

import vs.v_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class StaffMeetingDetailsActivity extends Hilt_StaffMeetingDetailsActivity<ActivityStaffMeetingDetailsBinding> {

    /**
     * Result code sent when the meeting extra is null or resultOk is false; 0 equals
     * Activity.RESULT_CANCELED.
     */
    public static final int NO_RESULT = 0;
    /**
     * ViewModelLazy creates the StaffMeetingDetailsViewModel on the first getValue() call, which
     * initViews makes, and returns the cached instance after that.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
        v_2.a(StaffMeetingDetailsViewModel.class),
        new ActivityProducer(this, 21), new ActivityProducer(this, 20),
        new ActivityExtrasProducer(this, 10));
    /**
     * Registered in a field initialiser, so registration happens before the activity starts, as
     * the activity result API requires; showConnectionError launches through it and
     * ActivityResultHandler receives the result.
     */
    public final ActivityResultLauncher addMeetingLauncher = registerForActivityResult(
            new d_2(), new ActivityResultHandler(0, this));
    /**
     * Read by hideKeyboardAndFinish to choose between RESULT_OK and NO_RESULT; it starts as false.
     */
    public boolean resultOk;
    /**
     * Assigned in initData only after the null check, so it stays null when the screen finishes
     * early; showConnectionError passes it on under the same extra key.
     */
    public MeetingModel meeting;

    @Override
    public final void initViews() {
        // Observes the view model's state through Checks.asLiveData with this activity as the
        // lifecycle owner, and each emission goes to ResultCallback.
        Checks.asLiveData(((StaffMeetingDetailsViewModel)viewModel.getValue()).state).observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        // The base setup runs first, so the icons and title set below are the ones that remain.
        super.setupToolbar();
        ((AppCompatImageButton)getToolbarBinding().actionButton).setImageResource(R.drawable.ic_action_edit);
        ((AppCompatImageButton)getToolbarBinding().backButton).setImageResource(R.drawable.ic_action_back);
        ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvTitle.setText(R.string.staff_meeting_minutes);
    }

    @Override
    public final void initData() {
        // Everything runs inside one try so that the checked ParseException from format.parse
        // below can leave initData, which declares no throws clause, unwrapped through
        // sneakyThrow.
        try {
            Intent intent = getIntent();
            MeetingModel model = (MeetingModel) Checks.getParcelableExtra(intent, "intent_program_detail", MeetingModel.class);
            // A null extra ends the screen at once with NO_RESULT, before any view is filled.
            if(model == null)
            {
                setResult(NO_RESULT);
                finish();
                return;
            }
            // 8 underlines the counters
            ActivityStaffMeetingDetailsBinding binding = (ActivityStaffMeetingDetailsBinding)getBinding();
            int attendanceFlags = ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvAttendance.getPaintFlags() | 8;
            binding.meetingDetailTvAttendance.setPaintFlags(attendanceFlags);
            ActivityStaffMeetingDetailsBinding apologyBinding = (ActivityStaffMeetingDetailsBinding)getBinding();
            int apologyFlags = ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvApology.getPaintFlags() | 8;
            apologyBinding.meetingDetailTvApology.setPaintFlags(apologyFlags);
            this.meeting = model;
            ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvTitle.setText(meeting.title);
            ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvStaff.setText(this.meeting.staff);
            ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvNote.setText(meeting.notes);
            ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvAgenda.setText(meeting.agenda);
            // A null or empty meetingDate leaves the time view untouched. A non-empty value that
            // is not in yyyy-MM-dd form makes parse throw, and unlike the next-meeting parse
            // below, that error leaves initData.
            if(meeting.meetingDate != null)
            {
                if(meeting.meetingDate.length() != 0)
                {
                    // Locale.US fixes how the stored yyyy-MM-dd text is parsed; the display
                    // pattern then shows the weekday, abbreviated month, two-digit day and
                    // four-digit year.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String date = android.text.format.DateFormat.format("EEE MMM dd, yyyy", format.parse(meeting.meetingDate)).toString();
                    // The formatted date and meetingTime go to StringFormatter with the "%s - %s"
                    // pattern and a count of 2 that matches the two arguments.
                    String formatted = StringFormatter.format(new Object[]{date, meeting.meetingTime}, 2, "%s - %s", "format(format, *args)");
                    ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvTime.setText(formatted);
                }
            }
            // An empty attending list shows "0", gets no click listener and leaves
            // meetingDetailRbAttending unchanged.
            if(meeting.attending.isEmpty())
            {
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvAttendance.setText("0");
            }
            else
            {
                // Each attendee becomes a new UserModel that carries only userId and fullName,
                // with every other argument null or fixed. With three attendees the count reads 3
                // and the listener gets three new objects, not the entries of meeting.attending.
                ArrayList list = new ArrayList<>();
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvAttendance.setText(String.valueOf(meeting.attending.size()));
                boolean flag = false;
                for(UserModel user : (List<UserModel>) meeting.attending) {
                    list.add(UserModel.copy(new UserModel(), user.userId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, user.fullName, null, -2, -67108865, -1));
                    SessionPrefs prefs = SessionHolder.prefs;
                    // jb1.a receives the signed-in user's id from SessionPrefs and this attendee's
                    // id; if it returns true for any attendee, the attending radio is checked
                    // after the loop.
                    if(jb1.a(SessionPrefs.getUserId(), user.userId)) {
                        flag = true;
                    }
                }
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvAttendance.setOnClickListener(new AttendanceClickListener(this, list, 0));
                if(flag) {
                    ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailRbAttending.setChecked(true);
                }
            }

            // Mirrors the attending branch: the same userId and fullName copies, the same
            // session-user check, and meetingDetailRbApologies checked on a match. If the
            // signed-in user is in both lists, both radios receive setChecked(true), and this call
            // runs last.
            if(meeting.apologies.isEmpty())
            {
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvApology.setText("0");
            }
            else
            {
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvApology.setText(String.valueOf(meeting.apologies.size()));
                ArrayList arraylist = new ArrayList<>();
                boolean flag = false;
                for(UserModel user : (List<UserModel>) meeting.apologies) {
                    arraylist.add(UserModel.copy(new UserModel(), user.userId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, user.fullName, null, -2, -67108865, -1));
                    SessionPrefs prefs = SessionHolder.prefs;
                    if(jb1.a(SessionPrefs.getUserId(), user.userId)) {
                        flag = true;
                    }
                }
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvApology.setOnClickListener(new AttendanceClickListener(this, arraylist, 1));
                if(flag) {
                    ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailRbApologies.setChecked(true);
                }
            }
            ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailBtnSubmit.setOnClickListener(new ClickDispatcher(18, this));
            // nextMeeting is read with length(), so it must be non-null here, unlike meetingDate,
            // which is null-checked. A parse failure is swallowed, and both next-meeting views
            // keep their layout visibility.
            if(meeting.nextMeeting.length() > 0)
            {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                try
                {
                    // Shown as abbreviated month, day and year with no weekday, unlike the meeting
                    // time above.
                    Date date = dateFormat.parse(meeting.nextMeeting);
                    ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvNextMeeting.setText(android.text.format.DateFormat.format("MMM dd, yyyy", date));
                    ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvNextMeeting.setVisibility(0);
                    ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailLbNextMeeting.setVisibility(0);
                }
                catch(Exception exception) { }
            }
            // The minutes text and its label become visible only when minutes is non-empty;
            // otherwise they keep their layout visibility.
            if(meeting.minutes.length() > 0)
            {
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvMinutes.setText(meeting.minutes);
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailTvMinutes.setVisibility(0);
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailLbMinutes.setVisibility(0);
            }
            // The agenda section is shown only when staffAgendas has entries. Its list gets a
            // layout manager, a coloured divider and a MixedItemAdapter over that same list
            // object.
            if(!meeting.staffAgendas.isEmpty())
            {
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailLbStaffAgenda.setVisibility(0);
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailRvStaffAgenda.setVisibility(0);
                ActivityStaffMeetingDetailsBinding agendaBinding = (ActivityStaffMeetingDetailsBinding)getBinding();
                int dividerres = R.color.screen_bg;
                LinearLayoutManager linearlayoutmanager = new LinearLayoutManagerWrapper(1, false);
                RecyclerView recyclerView = agendaBinding.meetingDetailRvStaffAgenda;
                if(recyclerView != null)
                {
                    recyclerView.setHasFixedSize(false);
                    recyclerView.setLayoutManager(linearlayoutmanager);
                    // The divider follows the layout manager's orientation, takes its colour from
                    // R.color.screen_bg through ColorResolver, and is left off after the last
                    // item.
                    if(dividerres > 0)
                    {
                        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, null, linearlayoutmanager.getOrientation());
                        Object constants = ColorConstants.INSTANCE;
                        decoration.setDividerColor(ColorResolver.resolve(this, dividerres));
                        decoration.setLastItemDecorated(false);
                        recyclerView.addItemDecoration(decoration);
                    }
                }
                List list = meeting.staffAgendas;
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailRvStaffAgenda.setAdapter(new MixedItemAdapter(13, list));
            }
            // The media label and view are shown, and MediaView is given the URL, only when
            // mediaUrl is non-empty.
            if(meeting.mediaUrl.length() > 0)
            {
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailLbMedias.setVisibility(0);
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailImvMedias.setVisibility(0);
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailImvMedias.setMedia(this, meeting.mediaUrl);
            }
            // The staff row appears only when ids and names are both non-empty and equal in size,
            // so ReportAdapter gets one name per id. For example, two ids with one name leave the
            // section as the layout set it.
            if(!meeting.staffRequireIds.isEmpty() && !meeting.staffRequireNames.isEmpty() && meeting.staffRequireNames.size() == meeting.staffRequireIds.size())
            {
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailLbStaffs.setVisibility(0);
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailRvStaffs.setVisibility(0);
                ActivityStaffMeetingDetailsBinding staffsBinding = (ActivityStaffMeetingDetailsBinding)getBinding();
                // Built with first argument 0, where the agenda list used 1, and this list gets no
                // divider.
                LinearLayoutManagerWrapper wrapper = new LinearLayoutManagerWrapper(0, false);
                RecyclerView recyclerView = staffsBinding.meetingDetailRvStaffs;
                if(recyclerView != null)
                {
                    recyclerView.setHasFixedSize(false);
                    recyclerView.setLayoutManager(wrapper);
                }
                List list = meeting.staffRequireIds;
                List list1 = meeting.staffRequireNames;
                ((ActivityStaffMeetingDetailsBinding)getBinding()).meetingDetailRvStaffs.setAdapter(new ReportAdapter(this, list, list1));
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, including a ParseException from the meeting date,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a dialog that lists the given users and takes its title from the string resource id
     * i. The three dialog views are looked up in order, and id always holds the current one, so a
     * missing view skips ahead to the NullPointerException that names it.
     */
    public final void showAttendanceDialog(int i, ArrayList arraylist) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_meeting_attendance, null, false);
        int id = R.id.dialog_meeting_attendance_btn_ok;
        View okButton = (CustomClickTextView) r_2.c(id, view);
        if(okButton != null)
        {
            id = R.id.dialog_meeting_attendance_rv;
            RecyclerView recyclerView = (RecyclerView) r_2.c(id, view);
            if(recyclerView != null)
            {
                id = R.id.lb_title;
                TextView title = (CustomTextView) r_2.c(id, view);
                if(title != null)
                {
                    LinearLayout layout = (LinearLayout) view;
                    title.setText(i);
                    // Non-cancelable, so back presses and outside taps do not close the dialog;
                    // the OK button's listener, built around the created dialog, is the way out
                    // set up here.
                    builder.setCancelable(false);
                    builder.setView(layout);
                    int dividerres = R.color.upload_edt_hint;
                    LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
                    // Fixed size here, unlike the activity's lists. The dividers use
                    // R.color.upload_edt_hint, and the adapter gets false as its third argument.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(manager);
                    if(dividerres > 0)
                    {
                        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, null, manager.getOrientation());
                        Object constants = ColorConstants.INSTANCE;
                        decoration.setDividerColor(ColorResolver.resolve(this, dividerres));
                        decoration.setLastItemDecorated(false);
                        recyclerView.addItemDecoration(decoration);
                    }
                    recyclerView.setAdapter(new ReflectionStaffAdapter(this, arraylist, false));
                    // The dialog has to exist before the OK listener can be built around it, so
                    // create() comes before setOnClickListener and show().
                    AlertDialog dialog = builder.create();
                    okButton.setOnClickListener(new DismissDialogClickListener(dialog, 14));
                    dialog.show();
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; id still names that view, so the message
        // points at the first one missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ActivityStaffMeetingDetailsBinding inflateBinding() {
        // Inflates with no parent, then checks each required view in layout order. Each success
        // moves id on to the next view, so the first null ends the chain and the exception names
        // that view.
        View view = getLayoutInflater().inflate(R.layout.activity_staff_meeting_details, null, false);
        int id = R.id.fragment_banner_ads;
        // The banner fragment container only has to exist; it is not passed into the binding.
        if ((FragmentContainerView) r_2.c(id, view) != null) {
            id = R.id.layout_toolbar;
            View toolbar = r_2.c(id, view);
            if (toolbar != null) {
                // The toolbar view must exist and is bound with ToolbarBinding.bind, whose result
                // is not stored here.
                ToolbarBinding.bind(toolbar);
                id = R.id.meeting_detail_btn_submit;
                CustomClickTextView submitButton = (CustomClickTextView) r_2.c(id, view);
                if (submitButton != null) {
                    id = R.id.meeting_detail_imv_medias;
                    MediaView mediaView = (MediaView) r_2.c(id, view);
                    if (mediaView != null) {
                        id = R.id.meeting_detail_lb_medias;
                        CustomTextView mediasLabel = (CustomTextView) r_2.c(id, view);
                        if (mediasLabel != null) {
                            id = R.id.meeting_detail_lb_minutes;
                            CustomTextView minutesLabel = (CustomTextView) r_2.c(id, view);
                            if (minutesLabel != null) {
                                id = R.id.meeting_detail_lb_next_meeting;
                                CustomTextView nextMeetingLabel = (CustomTextView) r_2.c(id, view);
                                if (nextMeetingLabel != null) {
                                    id = R.id.meeting_detail_lb_staff_agenda;
                                    CustomTextView staffAgendaLabel = (CustomTextView) r_2.c(id, view);
                                    if (staffAgendaLabel != null) {
                                        id = R.id.meeting_detail_lb_staffs;
                                        CustomTextView staffsLabel = (CustomTextView) r_2.c(id, view);
                                        if (staffsLabel != null) {
                                            id = R.id.meeting_detail_rb_apologies;
                                            RadioButton apologiesButton = (RadioButton) r_2.c(id, view);
                                            if (apologiesButton != null) {
                                                id = R.id.meeting_detail_rb_attending;
                                                RadioButton attendingButton = (RadioButton) r_2.c(id, view);
                                                if (attendingButton != null) {
                                                    id = R.id.meeting_detail_rv_staff_agenda;
                                                    RecyclerView staffAgendaList = (RecyclerView) r_2.c(id, view);
                                                    if (staffAgendaList != null) {
                                                        id = R.id.meeting_detail_rv_staffs;
                                                        RecyclerView staffsList = (RecyclerView) r_2.c(id, view);
                                                        if (staffsList != null) {
                                                            id = R.id.meeting_detail_tv_agenda;
                                                            CustomTextView agendaText = (CustomTextView) r_2.c(id, view);
                                                            if (agendaText != null) {
                                                                id = R.id.meeting_detail_tv_apology;
                                                                CustomTextView apologyText = (CustomTextView) r_2.c(id, view);
                                                                if (apologyText != null) {
                                                                    id = R.id.meeting_detail_tv_attendance;
                                                                    CustomTextView attendanceText = (CustomTextView) r_2.c(id, view);
                                                                    if (attendanceText != null) {
                                                                        id = R.id.meeting_detail_tv_minutes;
                                                                        CustomTextView minutesText = (CustomTextView) r_2.c(id, view);
                                                                        if (minutesText != null) {
                                                                            id = R.id.meeting_detail_tv_next_meeting;
                                                                            CustomTextView nextMeetingText = (CustomTextView) r_2.c(id, view);
                                                                            if (nextMeetingText != null) {
                                                                                id = R.id.meeting_detail_tv_note;
                                                                                CustomTextView noteText = (CustomTextView) r_2.c(id, view);
                                                                                if (noteText != null) {
                                                                                    id = R.id.meeting_detail_tv_staff;
                                                                                    CustomTextView staffText = (CustomTextView) r_2.c(id, view);
                                                                                    if (staffText != null) {
                                                                                        id = R.id.meeting_detail_tv_time;
                                                                                        CustomTextView timeText = (CustomTextView) r_2.c(id, view);
                                                                                        if (timeText != null) {
                                                                                            id = R.id.meeting_detail_tv_title;
                                                                                            CustomTextView titleText = (CustomTextView) r_2.c(id, view);
                                                                                            if (titleText != null) {
                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                // root must be one; every view found above goes into
                                                                                                // the binding in this order.
                                                                                                return new ActivityStaffMeetingDetailsBinding((LinearLayout) view, submitButton,
                                                                                                        mediaView, mediasLabel, minutesLabel, nextMeetingLabel, staffAgendaLabel,
                                                                                                        staffsLabel, apologiesButton, attendingButton, staffAgendaList, staffsList,
                                                                                                        agendaText, apologyText, attendanceText, minutesText, nextMeetingText,
                                                                                                        noteText, staffText, timeText, titleText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invokeBackCallback(OnBackPressedCallback callback) {
        // Back presses take the same finish path as hideKeyboardAndFinish, so the same result-code
        // rule applies.
        hideKeyboardAndFinish();
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // setResult comes before finish so that the caller receives RESULT_OK or NO_RESULT.
        setResult((resultOk) ? RESULT_OK : NO_RESULT);
        finish();
    }

    @Override
    public final void showConnectionError() {
        // Opens AddStaffMeetingActivity with the current meeting under the key that initData
        // reads, through the launcher registered at construction.
        Intent intent = new Intent(this, AddStaffMeetingActivity.class);
        intent.putExtra("intent_program_detail", meeting);
        addMeetingLauncher.launch(intent);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable. The declared
        // RuntimeException is never returned; it exists so that callers can write throw
        // sneakyThrow(...) and satisfy flow analysis.
        throw (T) thrown;
    }
}
