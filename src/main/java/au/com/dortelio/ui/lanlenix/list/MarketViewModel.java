package au.com.dortelio.ui.lanlenix.list;

import app.sync2.RoomRequests;
import app.ui.base.BaseViewModel;

/**
 * The market list's view model, holding the requests it sends.
 */
public final class MarketViewModel extends BaseViewModel {
    public final RoomRequests repository;

    public MarketViewModel(RoomRequests repository) {
        this.repository = repository;
    }
}
