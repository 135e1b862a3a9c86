/*
 * Holds an AttendanceSaver repository and one shared-flow pair; state is the same object as
 * mutableState, cast to DiaryRepository, and no method here acts on either.
 */
package au.com.dortelio.ui.injurydetails;

import app.ui.base.BaseViewModel;

import flow.DiaryRepository;
import flow.Flows;

import app.sync2.AttendanceSaver;

public final class InjuryDetailViewModel extends BaseViewModel {
    public final AttendanceSaver repository;
    public final DiaryRepository mutableState;
    public final DiaryRepository state;

    public InjuryDetailViewModel(final AttendanceSaver repository) {
        super();
        this.repository = repository;
        this.mutableState = Flows.sharedFlow(0, null, 7);
        this.state = (DiaryRepository) this.mutableState;
    }
}
