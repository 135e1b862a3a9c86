package au.com.dortelio.ui.qip;

import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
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

    /**
     * Saves the media picked for each quality area (qa1 to qa7; null where none is picked), one area after another
     * (POST centres/qip/update each, the next once the last has answered); code 111-117 names the area in each result.
     */
    public final void updateQip(List[] picked) {
        List<Flow<?>> saves = new ArrayList<>();
        for (int i = 0; i < picked.length; i++) {
            if (picked[i] != null) {
                saves.add(MediaUrlUpdaterKt.updateQip(uploadRepository, picked[i], SessionPrefs.getCentreAlias(), SessionPrefs.getCentreId(),
                        SessionPrefs.getUserId(), SessionPrefs.getUserToken(), "qa" + (i + 1), 111 + i));
            }
        }
        kn0.Z(kn0.f0(FlowKt.flattenConcat((Flow) FlowKt.asFlow(saves)), new QipLoadCollector(this, updateEvents)),
                ViewModelKt.getViewModelScope(this));
    }
}
