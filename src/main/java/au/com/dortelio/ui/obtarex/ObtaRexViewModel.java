/*
 * Holds the time sheet screen's state in three state holders, each starting from the same initial
 * OptionalFieldsModel, along with two ScheduleRepository instances supplied through the
 * constructor. Each public read field refers to the same object as its mutable counterpart.
 */
package au.com.dortelio.ui.obtarex;

import flow.DiaryCache;
import flow.StateFlowFactory;

import model.OptionalFieldsModel;

import app.sync2.ScheduleRepository;

import app.ui.base.BaseViewModel;

public final class ObtaRexViewModel extends BaseViewModel {

    public final ScheduleRepository staffRepository;
    public final ScheduleRepository timeSheetRepository;


    // 29 is the bit mask of the constructor's defaulted parameters
    public final DiaryCache mutableStaffState = StateFlowFactory.create(
            new OptionalFieldsModel(false, true, null, null, null, 29)
    );
    /**
     * ObtaRexActivity observes this state.
     */
    public final DiaryCache staffState = mutableStaffState;

    public final DiaryCache mutableSortState = StateFlowFactory.create(
            new OptionalFieldsModel(false, true, null, null, null, 29)
    );
    /**
     * This is the same object as mutableSortState, not a read-only copy; the loading pair below
     * follows the same pattern.
     */
    public final DiaryCache sortState = mutableSortState;

    public final DiaryCache mutableLoadingState = StateFlowFactory.create(
            new OptionalFieldsModel(false, true, null, null, null, 29)
    );
    public final DiaryCache loadingState = mutableLoadingState;

    public ObtaRexViewModel(
            ScheduleRepository staffRepository,
            ScheduleRepository timeSheetRepository
    ) {
        super();
        this.staffRepository = staffRepository;
        this.timeSheetRepository = timeSheetRepository;
    }

}
