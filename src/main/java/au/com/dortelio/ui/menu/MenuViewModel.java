/*
 * Holds three injected sources (EventRequests, ReportRequests and AccountRepository) and two flows
 * built by FlowFactory, each exposed under several field names. pendingEvents, events and
 * menuItems all refer to one flow object. pendingActions, actions and staffMenuItems all refer to
 * a second one. Any state a flow holds is therefore shared by every field that names it.
 */
package au.com.dortelio.ui.menu;

import app.sync2.EventRequests;
import app.sync2.ReportRequests;
import app.ui.base.BaseViewModel;

import account.AccountRepository;

import flow.DiaryRepository;
import flow.FlowFactory;

public final class MenuViewModel extends BaseViewModel {

    /**
     * repository holds the EventRequests argument and navigator holds the ReportRequests argument,
     * so the field names do not match the parameter names.
     */
    public final EventRequests repository;
    public final ReportRequests navigator;
    public final AccountRepository preferences;
    public final DiaryRepository pendingEvents;
    public final DiaryRepository events;
    public final DiaryRepository pendingActions;
    public final DiaryRepository actions;
    // The menu screen reads the same members under these names.
    public final EventRequests menuRepository;
    public final AccountRepository menuBuilder;
    public final DiaryRepository menuItems;
    public final DiaryRepository staffMenuItems;

    public MenuViewModel(EventRequests eventRepository,
                         ReportRequests actionRepository,
                         AccountRepository preferences
    ) {
        this.repository = eventRepository;
        this.navigator = actionRepository;
        this.preferences = preferences;
        // Created once, so the three event fields stay the same object for the life of the view
        // model.
        DiaryRepository eventFlow = FlowFactory.create(0, null, 7);
        this.pendingEvents = eventFlow;
        this.events = eventFlow;
        // A separate call gives the action fields their own object, apart from the event flow.
        DiaryRepository actionFlow = FlowFactory.create(0, null, 7);
        this.pendingActions = actionFlow;
        this.actions = actionFlow;
        this.menuRepository = eventRepository;
        this.menuBuilder = preferences;
        this.menuItems = eventFlow;
        this.staffMenuItems = actionFlow;
    }
}
