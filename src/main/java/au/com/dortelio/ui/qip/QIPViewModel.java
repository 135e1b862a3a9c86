package au.com.dortelio.ui.qip;

import androidx.lifecycle.ViewModelKt;
import java.util.List;
import app.ui.listing.SessionPrefs;
import com.google.android.gms.internal.ads.kn0;
import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;
import model.OptionalFieldsModel;
import app.sync2.ApiRequestFactory;
import app.sync2.MediaUrlUpdaterKt;
import app.sync2.RoomRequests;
import app.ui.base.BaseViewModel;

/**
 * The quality improvement plan screen's view model, holding the requests it sends.
 */
public final class QIPViewModel extends BaseViewModel {
    public final ApiRequestFactory uploadRepository;
    public final RoomRequests repository;
    public final DiaryCache qipState;
    public final DiaryRepository updateEvents;

    public QIPViewModel(ApiRequestFactory uploadRepository, RoomRequests repository) {
        this.uploadRepository = uploadRepository;
        this.repository = repository;
        this.qipState = FlowFactory.stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.updateEvents = FlowFactory.sharedFlow(0, null, 7);
    }

    /** Loads the centre's quality improvement plan (GET centres/qip/{centreId}/{uid}/{tkn}). */
    /** Loads the centre's QIP again (after a saved change). */
    public final void refresh() {
        loadQip();
    }

    public final void loadQip() {
        kn0.Z(kn0.f0(repository.fetchRoomBookings(SessionPrefs.getCentreId(), SessionPrefs.getUserId(),
                SessionPrefs.getUserToken()), new QipLoadCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /** Saves a quality area's picked media (POST centres/qip/update); code 111-117 names the area in the result. */
    public final void updateQip(List media, String element, int code) {
        kn0.Z(kn0.f0(MediaUrlUpdaterKt.updateQip(uploadRepository, media, SessionPrefs.getCentreAlias(), SessionPrefs.getCentreId(),
                SessionPrefs.getUserId(), SessionPrefs.getUserToken(), element, code), new QipLoadCollector(this, updateEvents)),
                ViewModelKt.getViewModelScope(this));
    }
}
