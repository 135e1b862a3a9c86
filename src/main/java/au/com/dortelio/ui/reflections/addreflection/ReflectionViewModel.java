/*
 * Backs the reflection screen: it exposes ReflectionRequestBuilder's upload progress as
 * loadingFlow, plus a shared flow of events and a state flow of OptionalFieldsModel. It turns save
 * and load requests into flows that read the user, centre and token from the session, with results
 * handed to ReflectionLoader or ReflectionItemsLoader, each created with this view model.
 */
package au.com.dortelio.ui.reflections.addreflection;

import au.com.dortelio.domain.model.ReflectionModel;

import app.ui.base.BaseViewModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import coroutines.Dispatchers;

import flow.ApiFlow;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Arrays;

import model.OptionalFieldsModel;

import app.reflections.ReflectionItemsLoader;
import app.reflections.ReflectionLoader;

import app.sync2.CentreRequests;
import app.sync2.ReflectionRequestBuilder;
import app.sync2.ReflectionSaveFlow;

import app.ui.listing.SessionPrefs;

import me.SessionHolder;

public final class ReflectionViewModel extends BaseViewModel {

    public final ReflectionRequestBuilder appRepository;
    public final CentreRequests centreRepository;
    public final Flow loadingFlow;
    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;
    public final DiaryCache mutableState;
    public final DiaryCache state;

    public ReflectionViewModel(ReflectionRequestBuilder appRepository,
            CentreRequests centreRepository) {
        this.appRepository = appRepository;
        this.centreRepository = centreRepository;
        this.loadingFlow = appRepository.uploadProgress;
        // One shared flow object is stored in both mutableEvents and events, and one state flow in
        // both mutableState and state, so values written through the mutable fields are the ones
        // the activity observes.
        DiaryRepository sharedFlow = FlowFactory.mutableSharedFlow(0, null, 7);
        this.mutableEvents = sharedFlow;
        this.events = sharedFlow;
        DiaryCache stateFlow = FlowFactory.mutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.mutableState = stateFlow;
        this.state = stateFlow;
    }

    /**
     * Copies texts into params so the save flow holds its own array. From ReflectionActivity they
     * arrive as title, type, reflection, note, then the staff, child, role, outcome and
     * kindergarten strings. A null model means a new reflection.
     */
    public final void saveReflection(ReflectionModel model, ArrayList memberIds,
            boolean isDraft, ArrayList outcomes, ArrayList mediaList, String... texts) {
        jb1.h(outcomes, "aboriginal");
        SessionPrefs prefs = SessionHolder.session;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getUserToken();
        String centreName = SessionPrefs.getCentreName();
        String staffName = prefs.getFullName();
        String centreAlias = SessionPrefs.getCentreAlias();
        String[] params = Arrays.copyOf(texts, texts.length);
        ReflectionRequestBuilder repository = this.appRepository;
        repository.getClass();
        jb1.h(staffName, "staffName");
        jb1.h(centreAlias, "centreAlias");
        jb1.h(params, "params");
        ReflectionSaveFlow flow = new ReflectionSaveFlow(mediaList, repository, centreAlias,
                model, centreId, userId, token, centreName, staffName, isDraft, memberIds, outcomes,
                params, null);
        // The ApiFlow wrapping ReflectionSaveFlow is composed with Dispatchers.IO and a
        // ReflectionLoader for this view model.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(flow), Dispatchers.IO), new ReflectionLoader(this, null)), d_2.B(this));
    }

    /**
     * Fetches the centre users for the session's centre, user and token; the activity calls this
     * after the first window focus and when a member click finds no members.
     */
    public final void loadData() {
        SessionPrefs prefs = SessionHolder.session;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        CentreRequests repository = this.centreRepository;
        kn0.Z(kn0.f0(repository.fetchCentreUser(centreId, userId, token), new ReflectionItemsLoader(this, null)), d_2.B(this));
    }
}
