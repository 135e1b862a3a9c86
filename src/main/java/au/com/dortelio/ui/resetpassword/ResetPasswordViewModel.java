/*
 * Holds the EventRequests repository that ResetPasswordActivity reads directly to build its
 * request, and one event flow exposed as mutableEvents and events, the same instance, which the
 * activity observes.
 */
package au.com.dortelio.ui.resetpassword;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.EventRequests;

import app.ui.base.BaseViewModel;

public final class ResetPasswordViewModel extends BaseViewModel {
    public final EventRequests repository;
    public final DiaryRepository mutableEvents;
    public final DiaryRepository events;

    public ResetPasswordViewModel(final EventRequests repository) {
        this.repository = repository;
        final DiaryRepository sharedFlow = FlowFactory.mutableSharedFlow(0, null, 7);
        this.mutableEvents = sharedFlow;
        this.events = sharedFlow;
    }
}
