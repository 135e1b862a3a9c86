/*
 * View model behind the staff meeting form. It exposes the upload progress of both injected
 * request builders and an events shared flow. submitMeeting packs session data, the stored staff
 * type and the form values into a StaffMeetingSaver run as an ApiFlow, with results going to a
 * SubmitCollector bound to this view model.
 */
package au.com.dortelio.ui.velnovex.add;

import android.content.SharedPreferences;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.UserModel;

import app.ui.base.BaseViewModel;

import callbacks.SubmitCollector;

import com.google.android.gms.internal.ads.kn0;

import dispatch.CoroutineDispatchers;

import flow.ApiFlow;
import flow.DiaryRepository;
import flow.FlowFactory;


import java.util.ArrayList;
import java.util.Arrays;

import app.sync2.ReflectionRequestBuilder;
import app.sync2.StaffMeetingSaver;

import app.ui.listing.SessionPrefs;

import me.AppUtils;
import me.SessionHolder;

public final class AddStaffMeetingViewModel extends BaseViewModel {

    public final ht.i0_2 uploadProgress;
    public final ht.i0_2 mediaUploadProgress;

    public final DiaryRepository _events;
    public final DiaryRepository events;

    public final ReflectionRequestBuilder mediaRepository;

    public final ReflectionRequestBuilder meetingRepository;

    public AddStaffMeetingViewModel(ReflectionRequestBuilder meetingRepository, ReflectionRequestBuilder mediaRepository) {
        this.meetingRepository = meetingRepository;
        this.mediaRepository = mediaRepository;
        // Meeting progress and media progress come from the two builders in turn, which lets the
        // activity observe each one separately.
        this.uploadProgress = meetingRepository.uploadProgress;
        this.mediaUploadProgress = mediaRepository.uploadProgress;
        this._events = FlowFactory.mutableSharedFlow(0, null, 7);
        // events and _events are the same object; it is created with arguments 0, null and 7.
        this.events = _events;
    }

    /**
     * params is either empty, for a staff agenda reply passed as minute, or seven form values with
     * minute null; the saver receives both unchanged.
     */
    public final void submitMeeting(String meetingId, ArrayList<UserModel> staffs,
                                    String minute, ArrayList<MediaModel> medias,
                                    String... params) {
        SessionPrefs sessionPrefs = SessionHolder.instance;
        var userId = SessionPrefs.getUserId();
        var staffName = sessionPrefs.getFullName();
        var centreId = SessionPrefs.getCentreId();
        var token = SessionPrefs.getUserToken();
        SharedPreferences prefs = AppUtils.prefs;
        String storedType;
        if (prefs != null) {
            storedType = prefs.getString("pref_staff_type", "");
        } else {
            storedType = null;
        }
        // As in the activity, a missing preferences object or a missing stored value gives an
        // empty staff type.
        var staffType = storedType == null ? "" : storedType;
        var centreAlias = SessionPrefs.getCentreAlias();
        // Copying keeps the saver's array separate from the caller's varargs array.
        String[] paramsCopy = Arrays.copyOf(params, params.length);
        // Edits go through mediaRepository, while new meetings created in the activity use
        // meetingRepository.
        ReflectionRequestBuilder repository = this.mediaRepository;
        StaffMeetingSaver saver = new StaffMeetingSaver(medias, repository, centreAlias, centreId, userId, token, staffName, staffType, meetingId, staffs, minute, paramsCopy, null);
        // The saver is wrapped in an ApiFlow and combined with CoroutineDispatchers.background and
        // a SubmitCollector holding this view model.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(saver), CoroutineDispatchers.background), new SubmitCollector(this, null)), com.bumptech.glide.d_2.B(this));
    }

}
