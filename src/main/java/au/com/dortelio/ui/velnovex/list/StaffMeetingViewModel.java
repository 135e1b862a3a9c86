/*
 * Holds the staff meeting list state and loads it. loadVelnoVex builds a MeetingListLoader request
 * over the ScheduleRepository, pairs it with Dispatchers.io and hands its results to
 * StaffMeetingLoader along with this view model.
 */
package au.com.dortelio.ui.velnovex.list;

import app.ui.base.BaseViewModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import coroutines.Dispatchers;

import flow.ApiFlow;
import flow.DiaryCache;
import flow.StateFlowFactory;

import app.velnovex.StaffMeetingLoader;

import model.OptionalFieldsModel;

import app.ui.listing.SessionPrefs;

import app.sync2.MeetingListLoader;
import app.sync2.ScheduleRepository;

public final class StaffMeetingViewModel extends BaseViewModel {

    public final ScheduleRepository repository;

    // 29 is the bit mask of the constructor's defaulted parameters
    public final DiaryCache mutableState = StateFlowFactory.create(
            new OptionalFieldsModel(false, true, null, null, null, 29)
    );
    public final DiaryCache state = mutableState;

    public StaffMeetingViewModel(ScheduleRepository repository) {
        super();
        this.repository = repository;
    }


    /**
     * Session values are read on each call, so a reload after the session changes uses the current
     * centre, user and token.
     */
    public final void loadVelnoVex() {
        kn0.Z(kn0.f0(
                kn0.J(
                        new ApiFlow(new MeetingListLoader(
                                repository,
                                SessionPrefs.getCentreId(),
                                SessionPrefs.getUserId(),
                                SessionPrefs.getUserToken(),
                                null
                        )), Dispatchers.io
                ), new StaffMeetingLoader(this, null)
        ), d_2.B(this));
    }
}
