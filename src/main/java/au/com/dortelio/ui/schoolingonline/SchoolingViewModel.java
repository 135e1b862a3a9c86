/*
 * Holds the schooling screen's state and starts its load. loadSchooling builds a
 * YoutubeFeedSuspendLambda from the repository and wraps it in an ApiFlow. It then passes the flow
 * through kn0.J with the IO dispatcher and through kn0.f0 with a SchoolingLoader bound to this
 * view model, and hands the result to kn0.Z with d_2.B(this).
 */
package au.com.dortelio.ui.schoolingonline;

import schooling.SchoolingLoader;

import app.ui.base.BaseViewModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import flow.ApiFlow;
import flow.DiaryCache;
import flow.Flows;

import model.OptionalFieldsModel;

import app.sync2.RequestFactory;
import app.sync2.YoutubeFeedSuspendLambda;

public final class SchoolingViewModel extends BaseViewModel {
    public final RequestFactory schoolingRepository;
    public final DiaryCache schoolingState;
    public final DiaryCache schoolingStateFlow;

    public SchoolingViewModel(RequestFactory schoolingRepository) {
        this.schoolingRepository = schoolingRepository;
        // The starting state uses the same initial OptionalFieldsModel arguments as the other
        // screens' view models.
        this.schoolingState = Flows.newState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.schoolingStateFlow = this.schoolingState;
    }

    public final void loadSchooling() {
        RequestFactory requestFactory = this.schoolingRepository;

        YoutubeFeedSuspendLambda request = new YoutubeFeedSuspendLambda(requestFactory, null);

        kn0.Z(kn0.f0(kn0.J(new ApiFlow(request), Dispatchers.getIO()), new SchoolingLoader(this)), d_2.B(this));
    }
}
