/*
 * Holds the state and event streams for the sleep-check report screen and fetches every sleep
 * check for the session's centre. The constructor creates one shared event flow and one state
 * flow, and stores each under a mutable field name and a plain field name that point to the same
 * object. fetchSleepChecks builds a request from the NoticeRequests repository and session values
 * and wraps it in an ApiFlow. It then hands that flow to the kn0 helpers, together with
 * Dispatchers.IO and a CalvoTorHeaderLoader tied to this view model.
 */
package au.com.dortelio.ui.report.calvotor;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import app.ui.listing.SessionPrefs;

import coroutines.Dispatchers;

import flow.ApiFlow;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.NoticeRequests;
import app.sync2.ScheduleRepository;
import repository.SleepCheckSuspendLambda;

import app.ralbelia.CalvoTorHeaderLoader;

import model.OptionalFieldsModel;

import me.SessionHolder;

import app.ui.base.BaseViewModel;

public final class CalvoTorViewModel extends BaseViewModel {
    public final ScheduleRepository reportRepository;
    public final NoticeRequests calvoTorRepository;
    /**
     * Both event fields reference one SharedFlow, so whatever goes through mutableEvents is what
     * collectors of events receive.
     */
    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;
    public final DiaryCache mutableUiState;
    public final DiaryCache uiState;

    public CalvoTorViewModel(final ScheduleRepository reportRepository, final NoticeRequests calvoTorRepository) {
        this.reportRepository = reportRepository;
        this.calvoTorRepository = calvoTorRepository;
        // Every view model in this document creates its event flow with these same arguments.
        final DiaryRepository sharedFlow = FlowFactory.mutableSharedFlow(0, null, 7);
        this.mutableEvents = sharedFlow;
        this.events = sharedFlow;
        final DiaryCache stateFlow = FlowFactory.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.mutableUiState = stateFlow;
        this.uiState = stateFlow;
    }

    /**
     * Requests every sleep check ("all") for the centre stored in the session. The result goes to
     * CalvoTorHeaderLoader, and collection is bound to this view model through d_2.B.
     */
    /** Loads the sleep checks (CalvoTorFragment's name for fetchSleepChecks). */
    public final void load() {
        fetchSleepChecks();
    }

    public final void fetchSleepChecks() {
        final SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        // These getters are read on every call, so each request carries the centre id, user id and
        // user token from the session as it is at that moment.
        final String centreId = SessionPrefs.getCentreId();
        final String centreCode = SessionPrefs.getUserId();
        final String centreName = SessionPrefs.getUserToken();
        final NoticeRequests calvoTorRepository = this.calvoTorRepository;
        final SleepCheckSuspendLambda request = new SleepCheckSuspendLambda(calvoTorRepository, centreId, centreCode, centreName, "all", null);
        final CalvoTorHeaderLoader instance2 = new CalvoTorHeaderLoader(this);
        // The same ApiFlow, Dispatchers.IO, collector and d_2.B chain is used by
        // ResetPasswordActivity for its submit request.
        kn0.Z(kn0.f0((kotlinx.coroutines.flow.Flow) kn0.J(new ApiFlow(request), Dispatchers.IO), (kotlin.jvm.functions.Function2) instance2), d_2.B(this));
    }
}
