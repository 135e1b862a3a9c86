/*
 * Holds the client repository and request factory for visitor sign-in, plus two flows the sign-in
 * fragment observes: one for sign-in state and one for error events.
 */
package au.com.dortelio.ui.publicmode;

import app.ui.base.BaseViewModel;

import flow.FlowFactory;
import flow.DiaryRepository;

import app.sync2.ClientHolder;
import app.sync2.RequestFactory;

public final class VisitorSignInViewModel extends BaseViewModel {
    public final ClientHolder repository;
    public final RequestFactory api;
    public final DiaryRepository mutableSignInState;
    public final DiaryRepository signInState;
    public final DiaryRepository mutableErrorEvents;
    public final DiaryRepository errorEvents;

    public VisitorSignInViewModel(ClientHolder repository, RequestFactory api) {
        this.repository = repository;
        this.api = api;
        mutableSignInState = FlowFactory.create(0, null, 7);
        // Each read-only name refers to the same object as its mutable field, so anything emitted
        // through one is seen through the other.
        signInState = mutableSignInState;
        mutableErrorEvents = FlowFactory.create(0, null, 7);
        errorEvents = mutableErrorEvents;
    }
}
