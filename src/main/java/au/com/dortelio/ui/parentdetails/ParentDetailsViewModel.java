package au.com.dortelio.ui.parentdetails;

import accounts.AccountRepository;

import flows.EventFlowMut;
import flows.StateFlowFactory;

import app.sync2.WeekScheduleRequests;

import app.ui.base.BaseViewModel;

/**
 * repository is used for the update and centreRepository for the fetch. details and status are
 * each the same object as their mutable flow.
 */
public final class ParentDetailsViewModel extends BaseViewModel {

    public final AccountRepository repository;
    public final WeekScheduleRequests centreRepository;

    public ParentDetailsViewModel(AccountRepository accountRepository, WeekScheduleRequests weekScheduleRequests) {
        this.repository = accountRepository;
        this.centreRepository = weekScheduleRequests;
        this.mutableDetails = StateFlowFactory.create(0, null, 7);
        this.details = this.mutableDetails;
        this.mutableStatus = StateFlowFactory.create(0, null, 7);
        this.status = this.mutableStatus;
    }

    public final EventFlowMut mutableDetails;
    public final EventFlowMut details;
    public final EventFlowMut mutableStatus;
    public final EventFlowMut status;
}
