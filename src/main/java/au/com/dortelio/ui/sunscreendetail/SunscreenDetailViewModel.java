/*
 * Holds the state for the sunscreen detail screen. It keeps three repositories, two state flows
 * that start with equal OptionalFieldsModel values, and a shared flow for submit events.
 * submitApplication reads the current session values, wraps a ReportLoader in a flow paired with
 * the IO dispatcher, and hands it to a SubmitCollector bound to this view model.
 */
package au.com.dortelio.ui.sunscreendetail;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import ht.j0_2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.sync2.ReportLoader;
import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;
import app.sync2.ScheduleRepository;

import app.ui.listing.SessionPrefs;

import model.OptionalFieldsModel;

import sunscreen.SubmitCollector;

import app.ui.base.BaseViewModel;

public final class SunscreenDetailViewModel extends BaseViewModel {

    public final ReportRequests repository;
    public final ScheduleRepository userRepository;
    public final ReportRequestFactory sunscreenRepository;
    public final MutableStateFlow formState;
    public final MutableStateFlow formStateFlow;
    public final MutableStateFlow statusState;
    public final MutableStateFlow statusFlow;
    public final MutableSharedFlow submitEvents;
    public final MutableSharedFlow submitFlow;

    public SunscreenDetailViewModel(ReportRequests repository,
            ScheduleRepository userRepository,
            ReportRequestFactory sunscreenRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.sunscreenRepository = sunscreenRepository;
        // formState and statusState start from separate but equal OptionalFieldsModel instances,
        // so changing one never changes the other.
        formState = StateFlowKt.MutableStateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        // Each exposed flow refers to the same object as its backing field, so a write to either
        // name is seen through both; the same holds for statusFlow and submitFlow.
        formStateFlow = formState;
        statusState = StateFlowKt.MutableStateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        statusFlow = statusState;
        submitEvents = j0_2.a(
                0, null, 7);
        submitFlow = submitEvents;
    }




    /**
     * The session values are read on each call, so a repeated submission uses whatever centre,
     * user and token are current at that moment.
     */
    public final void submitApplication() {
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        ReportLoader loader =
                new ReportLoader(sunscreenRepository, centreId, userId, userToken, null);
        kn0.Z(kn0.f0(kn0.J(FlowKt.flow(loader), Dispatchers.getIO()),
                new SubmitCollector(this, null)), d_2.B(this));
    }
}
