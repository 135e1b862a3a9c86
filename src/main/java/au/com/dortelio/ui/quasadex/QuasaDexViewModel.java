/*
 * Holds the QuasaDex results and dates as two flows and loads results for a given date on request.
 * loadQuasaDex reads the session's centre, user and token and builds a ChildNonAttendLoader on the
 * WeekScheduleRequests repository. It pairs the loader's ApiFlow with a QuasaDexLoad bound to this
 * view model, in a chain scoped by d_2.B(this). The mutable and read flow names in each pair refer
 * to one object.
 */
package au.com.dortelio.ui.quasadex;

import com.bumptech.glide.d_2;

import com.google.android.gms.internal.ads.kn0;

import state.SessionUploader;

import flow.ApiFlow;
import flow.DiaryRepository;
import flow.FlowFactory;

import me.SessionHolder;

import app.sync2.ChildNonAttendLoader;
import app.sync2.WeekScheduleRequests;

import app.ui.listing.SessionPrefs;

import app.ui.base.BaseViewModel;

import notattendingactions.QuasaDexLoad;

public final class QuasaDexViewModel extends BaseViewModel {

    public final WeekScheduleRequests repository;

    public final SessionUploader session;

    public QuasaDexViewModel(WeekScheduleRequests weekScheduleRequests, SessionUploader stateHolder) {
        this.repository = weekScheduleRequests;
        this.session = stateHolder;
        this.mutableQuasaDex = FlowFactory.create(0, null, 7);
        this.quasaDex = this.mutableQuasaDex;
        this.mutableQuasaDexDates = FlowFactory.create(0, null, 7);
        this.quasaDexDates = this.mutableQuasaDexDates;
    }

    public final DiaryRepository mutableQuasaDex;
    public final DiaryRepository quasaDex;
    public final DiaryRepository mutableQuasaDexDates;
    public final DiaryRepository quasaDexDates;

    public final void loadQuasaDex(String date) {
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String selectedCentreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        WeekScheduleRequests weekScheduleRequests = this.repository;
        // Throws NullPointerException if the repository is null, before the loader is built.
        weekScheduleRequests.getClass();
        // date passes unchanged to the loader; this method does no null or format check on it.
        ChildNonAttendLoader quasaDexRequest = new ChildNonAttendLoader(weekScheduleRequests,
                selectedCentreId, userId, userToken, date, null);
        // Unlike the loaders in NotificationsViewModel and the activities, this ApiFlow is not
        // first combined with CoroutineDispatchers.background.
        kn0.Z(kn0.f0(new ApiFlow(quasaDexRequest), new QuasaDexLoad(this, null)),
                d_2.B(this));
    }

}
