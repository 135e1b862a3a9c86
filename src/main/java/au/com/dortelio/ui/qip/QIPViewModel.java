package au.com.dortelio.ui.qip;

import app.sync2.ApiRequestFactory;
import app.sync2.RoomRequests;
import app.ui.base.BaseViewModel;

/**
 * The quality improvement plan screen's view model, holding the requests it sends.
 */
public final class QIPViewModel extends BaseViewModel {
    public final ApiRequestFactory uploadRepository;
    public final RoomRequests repository;

    public QIPViewModel(ApiRequestFactory uploadRepository, RoomRequests repository) {
        this.uploadRepository = uploadRepository;
        this.repository = repository;
    }
}
