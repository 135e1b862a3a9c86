package au.com.dortelio.ui.contact;

import app.sync2.ReportRequests;
import app.ui.base.BaseViewModel;

/**
 * The contact screen's view model, holding the requests it sends.
 */
public final class ContactViewModel extends BaseViewModel {
    public final ReportRequests repository;

    public ContactViewModel(ReportRequests repository) {
        this.repository = repository;
    }
}
