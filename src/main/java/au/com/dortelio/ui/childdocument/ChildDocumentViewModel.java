/*
 * View model with a ChildRequests repository and a FlowFactory state cache, also exposed as state.
 * loadDocuments fetches the child's detail using session values, then passes that request, with a
 * ChildDocumentSuspend bound to this view model, through kn0.f0 and kn0.Z.
 */
package au.com.dortelio.ui.childdocument;

import app.childdocument.ChildDocumentSuspend;

import com.google.android.gms.internal.ads.kn0;

import app.sync2.ChildRequests;

import flow.DiaryCache;
import flow.FlowFactory;

import me.SessionHolder;

import model.OptionalFieldsModel;

import app.ui.listing.SessionPrefs;

import app.ui.base.BaseViewModel;

public final class ChildDocumentViewModel extends BaseViewModel {

    public final ChildRequests repository;
    public final DiaryCache mutableState;
    public final DiaryCache state;


    public ChildDocumentViewModel(
            ChildRequests repository
    ) {
        this.repository = repository;

        mutableState = FlowFactory.newCache(new OptionalFieldsModel(false, true, null, null, null, 29));
        state = mutableState;
    }

    public final void loadDocuments(String childId) {
        SessionPrefs sessionPrefs = SessionHolder.prefs;
        // Centre id, user id and token are read from SessionPrefs on every call, so a changed
        // session applies to the next load.
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        kn0.Z(kn0.f0(repository.fetchChildDetail(centreId, userId, userToken, childId), new ChildDocumentSuspend(this, null)), com.bumptech.glide.d_2.B(this));
    }
}
