/*
 * Backs ElteRexActivity. The state holder, also named state, starts from an initial
 * OptionalFieldsModel. fetchRalbeVik issues the repository request and combines its result flow
 * with ElteRexLoadCoroutine.
 */
package au.com.dortelio.ui.ralbevik.list;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import flow.FlowFactory;
import flow.DiaryCache;

import me.SessionHolder;

import app.sync2.EventRequests;

import app.ralbevan.ElteRexLoadCoroutine;

import app.ui.base.BaseViewModel;

import model.OptionalFieldsModel;

import app.ui.listing.SessionPrefs;

public final class ElteRexViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final DiaryCache mutableState;
    public final DiaryCache state;

    public ElteRexViewModel(EventRequests repository) {
        this.repository = repository;
        mutableState = FlowFactory.createState(new OptionalFieldsModel(
                false, true, null, null, null, 29));
        state = mutableState;
    }

    /**
     * Centre id, user id and token are read from SessionPrefs on every call, so a changed session
     * takes effect on the next fetch. Each call builds a new request flow from getRalbeVik.
     */
    public final void fetchRalbeVik() {
        SessionPrefs session = SessionHolder.session;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        // The request's results are handled in ElteRexLoadCoroutine.
        kn0.Z(kn0.f0(repository.getRalbeVik(centreId, userId, userToken),
                new ElteRexLoadCoroutine(this, null)), d_2.B(this));
    }
}
