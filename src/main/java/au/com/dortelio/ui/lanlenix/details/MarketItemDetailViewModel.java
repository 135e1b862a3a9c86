/*
 * Holds the three request objects the market item detail screen works with. Each is a public final
 * field, set once by the constructor and never reassigned.
 */
package au.com.dortelio.ui.lanlenix.details;

import app.sync2.ChildRequests;
import app.sync2.EventRequests;
import app.sync2.RequestFactory;
import app.ui.base.BaseViewModel;

/**
 * The market item details' view model, holding the requests it sends.
 */
public final class MarketItemDetailViewModel extends BaseViewModel {
    public final EventRequests eventRequests;
    public final RequestFactory requestFactory;
    public final ChildRequests childRequests;

    /**
     * Stores each argument exactly as given; no argument is checked for null here.
     */
    public MarketItemDetailViewModel(EventRequests eventRequests, RequestFactory requestFactory,
            ChildRequests childRequests) {
        this.eventRequests = eventRequests;
        this.requestFactory = requestFactory;
        this.childRequests = childRequests;
    }
}
