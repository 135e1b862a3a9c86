/*
 * Holds the repository it is given and one shared flow from FlowFactory; mutableState and state
 * are the same object, and StaffMeetingDetailsActivity observes state in initViews.
 */
package au.com.dortelio.ui.velnovex.details;

import app.sync2.ReflectionRequestBuilder;

import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.FlowFactory;

public final class StaffMeetingDetailsViewModel extends BaseViewModel {

    public final ReflectionRequestBuilder repository;
    public final DiaryRepository mutableState;
    public final DiaryRepository state;

    public StaffMeetingDetailsViewModel(ReflectionRequestBuilder reflectionRequestBuilder) {
        repository = reflectionRequestBuilder;
        mutableState = FlowFactory.createSharedFlow(0, null, 7);
        state = mutableState;
    }
}
