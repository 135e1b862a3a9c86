/*
 * View model for the weekly timesheets screen. It stores two injected repositories and creates
 * three flows (event, weekly, submit) with identical FlowFactory arguments. Each Flow/State pair
 * names a single object, and the activity observes eventState.
 */
package au.com.dortelio.ui.myweeklytimesheets;

import flow.DiaryRepository;
import flow.FlowFactory;

import app.sync2.ScheduleRepository;
import app.sync2.TokenRequests;

import app.ui.base.BaseViewModel;

public final class MyWeeklyTimeSheetsViewModel extends BaseViewModel {

    public final DiaryRepository eventFlow;
    public final DiaryRepository eventState;

    public final DiaryRepository weeklyFlow;
    public final DiaryRepository weeklyState;

    public final DiaryRepository submitFlow;
    public final DiaryRepository submitState;
    public final ScheduleRepository repository;
    public final TokenRequests timesheetRepository;

    public MyWeeklyTimeSheetsViewModel(ScheduleRepository repository, TokenRequests timesheetRepository) {

        // injected repository
        this.repository = repository;
        this.timesheetRepository = timesheetRepository;

        // Passed as the third createFlow argument to all three flows, so they are configured
        // alike.
        int t = 7;

        // event
        DiaryRepository flow = FlowFactory.createFlow(0, null, t);
        // Both names reference the same flow; the weekly and submit pairs repeat this.
        this.eventFlow = flow;
        this.eventState = flow;

        // weekly
        DiaryRepository flow2 = FlowFactory.createFlow(0, null, t);
        this.weeklyFlow = flow2;
        this.weeklyState = flow2;

        // submit
        DiaryRepository flow3 = FlowFactory.createFlow(0, null, t);
        this.submitFlow = flow3;
        this.submitState = flow3;



    }

}
