/*
 * Holds the ChildRequests repository that InviteMembersActivity passes into SendFamilyInvite, and
 * the shared-flow pair whose state that activity observes; state and mutableState are the same
 * object, built by FlowFactory.
 */
package au.com.dortelio.ui.invitefamilymembers;

import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.ChildRequests;

public final class InviteMembersViewModel extends BaseViewModel {
    public final ChildRequests repository;
    public final DiaryRepository mutableState;
    public final DiaryRepository state;

    public InviteMembersViewModel(final ChildRequests repository) {
        super();
        this.repository = repository;
        this.mutableState = FlowFactory.sharedFlow(0, null, 7);
        this.state = mutableState;
    }
}
