/*
 * View model for the library item details screen. It exposes a state flow and shared flows for the
 * item, a like event and messages; the like event is the only one without a public alias.
 * loadDetails reads the current centre, user and token from SessionPrefs and builds a
 * LibraryReviewsLoader for one item. It then starts the loader as an ApiFlow on Dispatchers.IO,
 * with a LibraryRefresher bound to this view model attached.
 */
package au.com.dortelio.ui.library.details;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import coroutines.Dispatchers;

import flow.DiaryRepository;
import flow.ApiFlow;
import flow.FlowFactory;
import flow.DiaryCache;

import app.receiver.ApiClient;

import me.SessionHolder;

import model.OptionalFieldsModel;

import app.sync2.WeekScheduleRequests;
import app.sync2.LibraryReviewsLoader;

import app.ui.listing.SessionPrefs;

import app.ui.base.BaseViewModel;

import app.library.LibraryRefresher;

public final class LibraryDetailsViewModel extends BaseViewModel {

    public final WeekScheduleRequests repository;
    public final WeekScheduleRequests preferences;
    public final ApiClient sessionStore;

    public final DiaryCache mutableState;
    public final DiaryCache uiState;

    public final DiaryRepository mutableItem;
    public final DiaryRepository item;

    public final DiaryRepository mutableLikeEvent;

    public final DiaryRepository mutableMessage;
    public final DiaryRepository message;

    public LibraryDetailsViewModel(WeekScheduleRequests repository, WeekScheduleRequests preferences, ApiClient sessionStore) {
        this.repository = repository;
        this.preferences = preferences;
        this.sessionStore = sessionStore;
        // The initial state is built the same way as on the add-item screen, so both screens start
        // from identical OptionalFieldsModel values.
        this.mutableState = FlowFactory.createState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.uiState = this.mutableState;

        this.mutableItem = FlowFactory.createShared(0, null, 7);
        this.item = this.mutableItem;
        this.mutableLikeEvent = FlowFactory.createShared(0, null, 7);

        this.mutableMessage = FlowFactory.createShared(0, null, 7);
        this.message = this.mutableMessage;
    }

    /**
     * isLike is passed straight to the loader together with the item id. Session values are read
     * at call time, so a call made after the session changes uses the new centre, user and token.
     */
    public final void loadDetails(String itemId, boolean isLike) {
        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        String centreId = SessionPrefs.getCentreId();

        WeekScheduleRequests repository = this.repository;
        // Only repository feeds the loader; preferences, although of the same type, is not used
        // here.
        LibraryReviewsLoader loader = new LibraryReviewsLoader(repository, centreId, userId, token, itemId, isLike, null);
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(loader), Dispatchers.IO), new LibraryRefresher(this)), d_2.B(this));
    }
}
