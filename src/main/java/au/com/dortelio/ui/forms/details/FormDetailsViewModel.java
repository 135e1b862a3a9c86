/*
 * Holds two shared flows for a form-details screen, each created by FlowFactory.sharedFlow with
 * the arguments 0, null and 7, along with the injected AttendanceHolder and RequestFactory.
 */
package au.com.dortelio.ui.forms.details;

import app.sync2.AttendanceHolder;
import app.sync2.RequestFactory;

import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.FlowFactory;

public final class FormDetailsViewModel extends BaseViewModel {
    public final DiaryRepository formDetailsState;
    public final DiaryRepository mutableEvents;
    public final DiaryRepository formResultState;
    public final DiaryRepository mutableState;
    public final AttendanceHolder repository;
    public final RequestFactory useCase;

    public FormDetailsViewModel(
            AttendanceHolder repository,
            RequestFactory useCase
    ) {
        this.repository = repository;
        this.useCase = useCase;

        formDetailsState = FlowFactory.sharedFlow(0, null, 7);
        // mutableEvents is the same object as formDetailsState, not a copy, so both fields refer
        // to one flow.
        mutableEvents = formDetailsState;

        formResultState = FlowFactory.sharedFlow(0, null, 7);
        // mutableState and formResultState likewise name one shared flow.
        mutableState = formResultState;
    }
}
