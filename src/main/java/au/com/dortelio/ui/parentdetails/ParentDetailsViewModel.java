/*
 * Holds two flows for the parent details screen, details and status, each exposed under a mutable
 * name and a read name that point to the same object. ParentDetailsActivity uses centreRepository
 * to fetch details and repository to send updates.
 */
package au.com.dortelio.ui.parentdetails;

import account.AccountRepository;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.WeekScheduleRequests;

import app.ui.base.BaseViewModel;

public final class ParentDetailsViewModel extends BaseViewModel {

    public final AccountRepository repository;
    public final WeekScheduleRequests centreRepository;

    public ParentDetailsViewModel(AccountRepository accountRepository, WeekScheduleRequests weekScheduleRequests) {
        this.repository = accountRepository;
        this.centreRepository = weekScheduleRequests;
        this.mutableDetails = FlowFactory.create(0, null, 7);
        this.details = this.mutableDetails;
        this.mutableStatus = FlowFactory.create(0, null, 7);
        this.status = this.mutableStatus;
    }

    public final DiaryRepository mutableDetails;
    public final DiaryRepository details;
    public final DiaryRepository mutableStatus;
    public final DiaryRepository status;
}
