/*
 * Form screen that creates a new staff meeting or edits one passed in the intent. initData fills
 * the fields and decides, from the stored staff type and the meeting's author id, which fields are
 * editable or shown. It also rebuilds the media and staff lists from the meeting's comma-separated
 * media URLs and its parallel id and name lists. initViews observes the two upload progress
 * streams and the view model's events. saveMeeting reads every text field and either submits an
 * edit through the view model or runs a StaffMeetingCreator for a new meeting.
 */
package au.com.dortelio.ui.velnovex.add;

import adapters.ObserverAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.MeetingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import callbacks.ActivityResultListener;
import callbacks.ClickListener;
import callbacks.SaveCollector;
import callbacks.StateObserver;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import dispatch.CoroutineDispatchers;

import databinding.AddStaffMeetingBinding;
import databinding.ToolbarBinding;

import callbacks.ActivityExtrasProducer;
import media.MediaReadyCallback;
import callbacks.ActivityProducer;

import dialog.LoadingDialog;

import checks.Checks;

import flow.ApiFlow;

import compress.MediaCompressor;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.timesheet.ResultCallback;

import reflect.ReflectionFactory;

import app.sync2.ReflectionRequestBuilder;
import repository.StaffMeetingCreator;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import text.StringUtils;

import me.AppUtils;
import me.SessionHolder;

import viewbinding.ViewBinding;

import views.ViewFinder;

public final class AddStaffMeetingActivity extends au.com.dortelio.ui.velnovex.add.Hilt_AddStaffMeetingActivity<AddStaffMeetingBinding> {

    static {
        DEFAULT_INDEX = 0;
    }

    public static final int DEFAULT_INDEX;

    /**
     * Meeting read from the intent in initData; null means a new meeting, and saveMeeting uses
     * that to choose its path.
     */
    public MeetingModel meeting;
    /**
     * Built on the first getViewModel call; ActivityProducer 19 supplies the store,
     * ActivityProducer 18 the factory and ActivityExtrasProducer the creation extras.
     */
    public final ViewModelLazy viewModel;
    public LoadingDialog loadingView;
    /**
     * Created empty in initData and passed by reference into every save request.
     */
    public ArrayList<UserModel> staffs;
    /**
     * Created empty in initData; filled from the edited meeting's URLs and handed to
     * MediaCompressor and the save requests.
     */
    public ArrayList<MediaModel> medias;
    public final ActivityResultLauncher staffPickerLauncher;
    public final ActivityResultLauncher mediaPickerLauncher;

    public AddStaffMeetingActivity() {
        super();
        final ActivityProducer owner = new ActivityProducer(this, 18);
        this.viewModel = new ViewModelLazy(ReflectionFactory.kotlinClass(AddStaffMeetingViewModel.class), new ActivityProducer(this, 19), owner, new ActivityExtrasProducer(this, 9));
        // Both launchers are registered while the activity is being constructed, because AndroidX
        // requires registration before the activity starts; results go to ActivityResultListener
        // with index 0 or 1.
        StartActivityForResult staffPickerContract = new StartActivityForResult();
        this.staffPickerLauncher = this.registerForActivityResult(staffPickerContract, new ActivityResultListener(this, 0));
        StartActivityForResult mediaPickerContract = new StartActivityForResult();
        this.mediaPickerLauncher = this.registerForActivityResult(mediaPickerContract, new ActivityResultListener(this, 1));
    }

    /**
     * Static, so the activity is passed in; all seven text fields are read up front, although each
     * path sends only the ones it needs.
     */
    public static final void saveMeeting(AddStaffMeetingActivity activity) {
        String title = String.valueOf(activity.getBinding().staffMeetingAddTvTitle.getText());
        String meetingDate = String.valueOf(activity.getBinding().staffMeetingAddTvDate.getText());
        String meetingTime = String.valueOf(activity.getBinding().staffMeetingAddTvTime.getText());
        String agenda = String.valueOf(activity.getBinding().staffMeetingAddTvAgenda.getText());
        String notes = String.valueOf(activity.getBinding().staffMeetingAddTvNote.getText());
        String minutes = String.valueOf(activity.getBinding().staffMeetingAddTvMinute.getText());
        String nextMeeting = String.valueOf(activity.getBinding().staffMeetingAddTvNextMeeting.getText());

        // An existing meeting is edited; otherwise a new one is created.
        if (activity.meeting != null) {
            // initData shows the staff agenda field only to a non-admin viewing another author's
            // meeting, so its visibility tells which kind of edit this is.
            int meetingMinuteEdit = activity.getBinding().staffMeetingAddTvStaffAgenda.getVisibility();
            if (meetingMinuteEdit == View.VISIBLE) {
                AddStaffMeetingViewModel model = activity.getViewModel();
                String meetingId = activity.meeting.id;
                ArrayList<UserModel> staffs = activity.staffs;
                String minute = String.valueOf(activity.getBinding().staffMeetingAddTvStaffAgenda.getText());
                ArrayList<MediaModel> medias = activity.medias;
                // This reduced edit sends only the staff agenda text as the minute and passes no
                // extra form values, so params is empty.
                model.submitMeeting(meetingId, staffs, minute, medias);
            } else {
                AddStaffMeetingViewModel model = activity.getViewModel();
                String meetingId = activity.meeting.id;
                ArrayList<UserModel> staffs = activity.staffs;
                ArrayList<MediaModel> medias = activity.medias;
                // Full edit: minute is null and seven form values follow, in the order title,
                // date, time, notes, agenda, minutes, next meeting.
                model.submitMeeting(meetingId, staffs, null, medias, title, meetingDate, meetingTime, notes, agenda, minutes, nextMeeting);
            }
        } else {
            AddStaffMeetingViewModel model = activity.getViewModel();
            ArrayList<UserModel> staffs = activity.staffs;
            ArrayList<MediaModel> medias = activity.medias;
            // A new meeting carries five values, in the order title, date, time, agenda, notes;
            // minutes and next meeting are not sent.
            String[] fields = new String[]{title, meetingDate, meetingTime, agenda, notes};
            // The full name is read through the SessionHolder instance, and the other session
            // values through static SessionPrefs calls.
            SessionPrefs sessionPrefs = SessionHolder.instance;
            String userId = SessionPrefs.getUserId();
            String staffName = sessionPrefs.getFullName();
            String centreId = SessionPrefs.getCentreId();
            String centreName = SessionPrefs.getCentreName();
            String token = SessionPrefs.getUserToken();
            String centreAlias = SessionPrefs.getCentreAlias();
            // Copying with length 5 gives the creator its own array holding the same five values.
            String[] params = Arrays.copyOf(fields, 5);
            // New meetings use the view model's meetingRepository, while edits made through
            // submitMeeting use its mediaRepository.
            ReflectionRequestBuilder repository = model.meetingRepository;
            StaffMeetingCreator creator = new StaffMeetingCreator(medias, repository, centreAlias, centreId, centreName, userId, staffName, token, staffs, params, null);
            // The creator is wrapped in an ApiFlow and combined with
            // CoroutineDispatchers.background and a SaveCollector bound to the view model.
            kn0.Z(kn0.f0(kn0.J(new ApiFlow(creator), CoroutineDispatchers.background), new SaveCollector(model, null)), com.bumptech.glide.d_2.B(model));
        }
    }

    @Override
    public final void initViews() {
        // Each progress stream becomes LiveData observed with this activity as lifecycle owner, so
        // updates stop once the activity is destroyed; StateObserver 0 handles the meeting stream.
        LiveData state = Checks.asLiveData(this.getViewModel().uploadProgress);
        StateObserver observer = new StateObserver(this, 0);
        state.observe(this, new ObserverAdapter(21, observer));
        // StateObserver 1 handles the media repository's progress stream.
        LiveData mediaState = Checks.asLiveData(this.getViewModel().mediaUploadProgress);
        StateObserver mediaObserver = new StateObserver(this, 1);
        mediaState.observe(this, new ObserverAdapter(21, mediaObserver));
        // One-off events from the view model's shared flow go to ResultCallback.
        Checks.asLiveData(this.getViewModel().events).observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        // The superclass setup runs before the send and back icons and the title are set.
        super.setupToolbar();
        ((AppCompatImageButton) this.getToolbarBinding().actionButton).setImageResource(DrawableRes.ic_action_send);
        ((AppCompatImageButton) this.getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) this.getToolbarBinding().titleView).setText(StringRes.staff_meeting_minutes);
    }

    @Override
    public final void initData() {
        // The lists and the dialog are created here, before saveMeeting, showNetworkError or the
        // loops below read them.
        this.medias = new ArrayList<>();
        this.staffs = new ArrayList<>();
        this.loadingView = new LoadingDialog();
        Intent intent = this.getIntent();
        // A missing extra leaves meeting null; the form then stays empty for a new meeting, and
        // the permission and prefill steps are skipped.
        this.meeting = (MeetingModel) Checks.getParcelable(intent, "intent_program_detail", MeetingModel.class);
        Calendar calendar = Calendar.getInstance();
        // Hints show the current date and time in the formats the fields use.
        this.getBinding().staffMeetingAddTvDate.setHint(DateFormat.format("yyyy-MM-dd", calendar.getTime()));
        this.getBinding().staffMeetingAddTvTime.setHint(DateFormat.format("HH:mm", calendar.getTime()));
        this.getBinding().staffMeetingAddTvNextMeeting.setHint(DateFormat.format("yyyy-MM-dd", calendar.getTime()));
        MeetingModel meeting = this.meeting;
        if (meeting != null) {
            this.getBinding().staffMeetingAddTvDate.setText(meeting.meetingDate);
            this.getBinding().staffMeetingAddTvTime.setText(meeting.meetingTime);
            this.getBinding().staffMeetingAddTvTitle.setText(meeting.title);
            this.getBinding().staffMeetingAddTvAgenda.setText(meeting.agenda);
            this.getBinding().staffMeetingAddTvNote.setText(meeting.notes);
            SharedPreferences prefs = AppUtils.prefs;
            // A missing preferences object and a missing stored value both end up as an empty
            // staff type, which counts as non-admin.
            String staffType = "";
            String storedType;
            if (prefs != null) {
                storedType = prefs.getString("pref_staff_type", "");
            } else {
                storedType = null;
            }
            if (storedType != null) {
                staffType = storedType;
            }
            permissions:
            {
                // Staff who are neither admin nor the meeting's author get a read-only form.
                if (!Objects.equals(staffType, "admin")) {
                    // Example: a non-admin whose user id differs from meeting.staffId gets the
                    // disabled fields and a visible, focused staff agenda field, and the labelled
                    // break skips the admin block.
                    if (!Objects.equals(SessionPrefs.getUserId(), meeting.staffId)) {
                        this.getBinding().staffMeetingAddTvDate.setEnabled(false);
                        this.getBinding().staffMeetingAddTvTime.setEnabled(false);
                        this.getBinding().staffMeetingAddTvTitle.setEnabled(false);
                        this.getBinding().staffMeetingAddTvAgenda.setEnabled(false);
                        this.getBinding().staffMeetingAddTvNote.setEnabled(false);
                        // Visibility 0 is View.VISIBLE.
                        this.getBinding().staffMeetingAddLbStaffAgenda.setVisibility(0);
                        this.getBinding().staffMeetingAddTvStaffAgenda.setVisibility(0);
                        this.getBinding().staffMeetingAddTvStaffAgenda.requestFocus();
                        break permissions;
                    }
                }

                // Reached by admins and by non-admin authors; only admins see the minute and
                // next-meeting fields, so a non-admin author gets an editable form without them.
                if (Objects.equals(staffType, "admin")) {
                    this.getBinding().staffMeetingAddLbNextMeeting.setVisibility(0);
                    this.getBinding().staffMeetingAddTvNextMeeting.setVisibility(0);
                    this.getBinding().staffMeetingAddTvMinute.setVisibility(0);
                    this.getBinding().staffMeetingAddLbMinute.setVisibility(0);
                    String minutes = meeting.minutes;
                    // Stored text is copied in only when it is non-empty, so an empty value leaves
                    // the field blank and showing its hint.
                    if (minutes.length() > 0) {
                        this.getBinding().staffMeetingAddTvMinute.setText(minutes);
                    }

                    String nextMeeting = meeting.nextMeeting;
                    if (nextMeeting.length() > 0) {
                        this.getBinding().staffMeetingAddTvNextMeeting.setText(nextMeeting);
                    }
                }
            }

            String mediaUrl = meeting.mediaUrl;
            if (mediaUrl.length() > 0) {
                // Example: "a.jpg,,b.mp4" splits into three parts; the empty middle part is
                // dropped, the picture count shows 2, and two MediaModel entries are added.
                Iterable parts = (Iterable) StringUtils.split(mediaUrl, new String[]{","});
                ArrayList<String> nonEmptyParts = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add((String) part);
                    }
                }

                String[] urls = nonEmptyParts.toArray(new String[0]);
                this.getBinding().staffMeetingAddNoteTvPic.setText(String.valueOf(urls.length));
                for (String url : urls) {
                    if (url.length() != 0) {
                        ArrayList<MediaModel> medias = this.medias;
                        // The URL goes into two slots of each MediaModel, and the media type comes
                        // from AppUtils.getMediaType.
                        medias.add(MediaModel.copy(new MediaModel(), null, AppUtils.getMediaType(url), null, null, url, url, null, 0L, 0L, false, 973));
                    }
                }
            }

            List staffIds = meeting.staffRequireIds;
            // Staff are rebuilt only when the id and name lists are both non-empty and the same
            // size, paired by index; a size mismatch leaves the list empty and the count
            // unchanged.
            if (!staffIds.isEmpty()) {
                List staffNames = meeting.staffRequireNames;
                if (!staffNames.isEmpty() && staffNames.size() == staffIds.size()) {
                    int size = staffIds.size();

                    for (int i = 0; i < size; i++) {
                        // Each entry starts from a blank UserModel and takes the id at index i and
                        // the name at the same index.
                        UserModel staff = UserModel.copy$default(new UserModel(), (String) staffIds.get(i), null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, (String) staffNames.get(i), null,
                                -2, -67108865, -1);
                        ArrayList<UserModel> staffs = this.staffs;
                        staffs.add(staff);
                    }

                    this.updateStaffCount();
                }
            }
        }

        // The five listener instances differ only in their index, one for each tappable view.
        ClickListener listener = new ClickListener(this, 0);
        this.getBinding().staffMeetingAddTvDate.setOnClickListener(listener);
        listener = new ClickListener(this, 1);
        this.getBinding().staffMeetingAddTvNextMeeting.setOnClickListener(listener);
        listener = new ClickListener(this, 2);
        this.getBinding().staffMeetingAddTvTime.setOnClickListener(listener);
        listener = new ClickListener(this, 3);
        this.getBinding().staffMeetingAddLlMedia.setOnClickListener(listener);
        listener = new ClickListener(this, 4);
        this.getBinding().staffMeetingRlStaff.setOnClickListener(listener);
    }

    /**
     * Example: three staff show "3", while an empty list shows the zero string resource instead of
     * a number.
     */
    public final void updateStaffCount() {
        ArrayList<UserModel> staffs = this.staffs;
        if (staffs.isEmpty()) {
            this.getBinding().staffMeetingAddTvStaff.setText(StringRes.zero);
            return;
        }
        this.getBinding().staffMeetingAddTvStaff.setText(String.valueOf(this.staffs.size()));
    }

    public final AddStaffMeetingViewModel getViewModel() {
        // ViewModelLazy creates the view model on the first call and returns the same instance
        // after that.
        return (AddStaffMeetingViewModel) this.viewModel.getValue();
    }

    @Override
    public final void hideLoading() {
        try {
            // If loadingView is still null, as before initData runs, the NullPointerException is
            // also caught.
            LoadingDialog loadingView = this.loadingView;
            loadingView.dismiss();
        } catch (Exception e) {
            // Failures while dismissing the loading dialog are ignored.
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the root must be a LinearLayout, because it is cast when the
        // binding is built.
        View view = this.getLayoutInflater().inflate(LayoutRes.activity_add_staff_meeting, null, false);
        // Required children are looked up one at a time, and id always holds the current one; the
        // ad container, toolbar and two image views are only checked for presence and are not
        // stored in the binding.
        int id = IdRes.fragment_banner_ads;
        if ((FragmentContainerView) ViewFinder.findChildView(id, view) != null) {
            id = IdRes.layout_toolbar;
            View toolbar = ViewFinder.findChildView(id, view);
            if (toolbar != null) {
                ToolbarBinding.bind(toolbar);
                id = IdRes.staff_meeting_add_imv_picture;
                if ((ImageView) ViewFinder.findChildView(id, view) != null) {
                    id = IdRes.staff_meeting_add_imv_staff;
                    if ((ImageView) ViewFinder.findChildView(id, view) != null) {
                        id = IdRes.staff_meeting_add_lb_minute;
                        CustomTextView lbMinute = (CustomTextView) ViewFinder.findChildView(id, view);
                        if (lbMinute != null) {
                            id = IdRes.staff_meeting_add_lb_next_meeting;
                            CustomTextView lbNextMeeting = (CustomTextView) ViewFinder.findChildView(id, view);
                            if (lbNextMeeting != null) {
                                id = IdRes.staff_meeting_add_lb_staff_agenda;
                                CustomTextView lbStaffAgenda = (CustomTextView) ViewFinder.findChildView(id, view);
                                if (lbStaffAgenda != null) {
                                    id = IdRes.staff_meeting_add_ll_media;
                                    RelativeLayout llMedia = (RelativeLayout) ViewFinder.findChildView(id, view);
                                    if (llMedia != null) {
                                        id = IdRes.staff_meeting_add_note_tv_pic;
                                        CustomClickTextView tvPic = (CustomClickTextView) ViewFinder.findChildView(id, view);
                                        if (tvPic != null) {
                                            id = IdRes.staff_meeting_add_tv_agenda;
                                            CustomEditText tvAgenda = (CustomEditText) ViewFinder.findChildView(id, view);
                                            if (tvAgenda != null) {
                                                id = IdRes.staff_meeting_add_tv_date;
                                                CustomEditText tvDate = (CustomEditText) ViewFinder.findChildView(id, view);
                                                if (tvDate != null) {
                                                    id = IdRes.staff_meeting_add_tv_minute;
                                                    CustomEditText tvMinute = (CustomEditText) ViewFinder.findChildView(id, view);
                                                    if (tvMinute != null) {
                                                        id = IdRes.staff_meeting_add_tv_next_meeting;
                                                        CustomEditText tvNextMeeting = (CustomEditText) ViewFinder.findChildView(id, view);
                                                        if (tvNextMeeting != null) {
                                                            id = IdRes.staff_meeting_add_tv_note;
                                                            CustomEditText tvNote = (CustomEditText) ViewFinder.findChildView(id, view);
                                                            if (tvNote != null) {
                                                                id = IdRes.staff_meeting_add_tv_staff;
                                                                CustomClickTextView tvStaff = (CustomClickTextView) ViewFinder.findChildView(id, view);
                                                                if (tvStaff != null) {
                                                                    id = IdRes.staff_meeting_add_tv_staff_agenda;
                                                                    CustomEditText tvStaffAgenda = (CustomEditText) ViewFinder.findChildView(id, view);
                                                                    if (tvStaffAgenda != null) {
                                                                        id = IdRes.staff_meeting_add_tv_time;
                                                                        CustomEditText tvTime = (CustomEditText) ViewFinder.findChildView(id, view);
                                                                        if (tvTime != null) {
                                                                            id = IdRes.staff_meeting_add_tv_title;
                                                                            CustomEditText tvTitle = (CustomEditText) ViewFinder.findChildView(id, view);
                                                                            if (tvTitle != null) {
                                                                                id = IdRes.staff_meeting_rl_staff;
                                                                                RelativeLayout rlStaff = (RelativeLayout) ViewFinder.findChildView(id, view);
                                                                                if (rlStaff != null) {
                                                                                    return new AddStaffMeetingBinding((LinearLayout) view, lbMinute, lbNextMeeting, lbStaffAgenda, llMedia, tvPic, tvAgenda, tvDate, tvMinute, tvNextMeeting, tvNote, tvStaff, tvStaffAgenda, tvTime, tvTitle, rlStaff);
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

        // After a failed lookup, id still holds the missing view's id, so the exception names the
        // first absent view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showNetworkError() {
        LoadingDialog loadingView = this.loadingView;
        // The dialog is shown only when it is not already added, because showing a fragment that
        // is already added would throw.
        if (!loadingView.isAdded()) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            loadingView.show(fragmentManager, "");
        }
    }

    @Override
    public final void showConnectionError() {
        // Date, time, agenda and note are validated in that order, and the first failure ends the
        // chain; the title is not checked here.
        CustomEditText input = this.getBinding().staffMeetingAddTvDate;
        if (AppUtils.validateText(input, true)) {
            input = this.getBinding().staffMeetingAddTvTime;
            if (AppUtils.validateText(input, true)) {
                input = this.getBinding().staffMeetingAddTvAgenda;
                if (AppUtils.validateText(input, true)) {
                    input = this.getBinding().staffMeetingAddTvNote;
                    if (AppUtils.validateText(input, true)) {
                        // Only when all four checks pass is the loading dialog shown and the media
                        // list handed to MediaCompressor, with MediaReadyCallback index 2
                        // receiving the result.
                        this.showNetworkError();
                        new DecimalFormat("#.##");
                        ArrayList<MediaModel> medias = this.medias;
                        MediaCompressor.compress(medias, new MediaReadyCallback(this, 2));
                    }
                }
            }
        }
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        j3_2.b(this);
    }
}
