/*
 * Shared view model holding a RequestFactory and two event repositories created by FlowFactory
 * with identical arguments; childEvents is the same object as mutableChildEvents, while
 * selectedChildFlow has no second name.
 */
package au.com.dortelio.ui.childdetail;

import app.sync2.RequestFactory;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.ui.base.BaseViewModel;

public final class ChildDetailSharedViewModel extends BaseViewModel {

    public final RequestFactory repository;

    public final DiaryRepository selectedChildFlow;

    public final DiaryRepository mutableChildEvents;
    public final DiaryRepository childEvents;

    public ChildDetailSharedViewModel(
            RequestFactory repository
    ) {
        this.repository = repository;

        selectedChildFlow = FlowFactory.newRepository(0, null, 7);

        mutableChildEvents = FlowFactory.newRepository(0, null, 7);
        childEvents = mutableChildEvents;
    }

}
