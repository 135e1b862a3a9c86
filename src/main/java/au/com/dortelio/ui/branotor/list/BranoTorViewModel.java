/*
 * View model that loads data for one child. loadBranoTor reads the centre, user and token from
 * SessionPrefs and asks the RequestFactory for a child flow. It hands that flow, with a
 * BranoTorCollector, to kn0.f0, then passes the result to kn0.Z along with d_2.B(this). Results
 * are held in a MutableStateFlow whose first value is an OptionalFieldsModel.
 */
package au.com.dortelio.ui.branotor.list;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.branotor.BranoTorCollector;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import me.SessionHolder;

import model.OptionalFieldsModel;

import app.sync2.RequestFactory;

import app.ui.listing.SessionPrefs;

import app.ui.base.BaseViewModel;

public final class BranoTorViewModel extends BaseViewModel {

    public final RequestFactory repository;
    public final MutableStateFlow summaryState;
    public final MutableStateFlow summaries;

    public BranoTorViewModel(RequestFactory repository) {
        this.repository = repository;
        this.summaryState = StateFlowKt.MutableStateFlow(
                new OptionalFieldsModel(false, true, null, null, null, 29));
        // summaries is the same object as summaryState, not a copy, so a value written through
        // either name is seen through both.
        this.summaries = summaryState;
    }

    public final void loadBranoTor(String childId) {
        jb1.h(childId, "childId");
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        kn0.Z(kn0.f0(
                repository.createChildFlow(centreId, userId, userToken, childId),
                        new BranoTorCollector(this, null)),
                com.bumptech.glide.d_2.B(this));
    }

}
