package au.com.dortelio.ui.reflections.taltezo;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import flow.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.taltezo.TalteZoFlowCollector;

import app.sync2.TokenRequests;

import app.ui.base.BaseViewModel;

import app.ui.listing.SessionPrefs;

import me.SessionHolder;

import model.OptionalFieldsModel;

public final class TalteZoViewModel extends BaseViewModel {

    public final TokenRequests repository;

    public final MutableStateFlow mutableState;

    public final MutableStateFlow state;

    public TalteZoViewModel(TokenRequests tokenRequests) {
        this.repository = tokenRequests;
        this.mutableState =
                FlowFactory.createStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        // state and mutableState are the same flow, and observers read it through state.
        this.state = this.mutableState;
    }

    /**
     * Centre, user and token are read from the session on every call, so each reload uses the
     * current values. Results go to TalteZoFlowCollector, which holds this view model.
     */
    public final void loadReflections() {
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        kn0.Z(
                kn0.f0(this.repository.fetchToken(centreId, userId, token),
                        new TalteZoFlowCollector(this, null)),
                d_2.B(this));
    }
}
