/*
 * Keeps four request repositories and four observable values: two counters made by
 * FlowFactory.createShared and two state holders made by FlowFactory.createState. Each value is
 * exposed under a second public name that references the same object, so there is no separate
 * read-only instance. The constructor only wires these fields and calls nothing on the
 * repositories.
 */
package au.com.dortelio.ui.home;

import flow.DiaryRepository;
import flow.FlowFactory;
import flow.DiaryCache;

import model.OptionalFieldsModel;

import app.sync2.ReportRequests;
import app.sync2.EventRequests;
import app.sync2.RoomRequests;

import app.ui.base.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
    public final ReportRequests userRepository;
    public final EventRequests settingsRepository;
    public final ReportRequests notificationRepository;
    public final RoomRequests configRepository;
    public final DiaryRepository mutableBadgeCount;

    public final DiaryRepository badgeCount;
    public final DiaryCache mutableUiState;

    public final DiaryCache uiState;
    public final DiaryCache mutableMenuState;

    public final DiaryCache menuState;

    public final DiaryRepository mutableEventCount;

    public final DiaryRepository eventCount;

    public HomeViewModel(ReportRequests userRepository,
            EventRequests settingsRepository,
            ReportRequests notificationRepository,
            RoomRequests configRepository) {
        this.userRepository = userRepository;
        this.settingsRepository = settingsRepository;
        this.notificationRepository = notificationRepository;
        this.configRepository = configRepository;
        // Badge count and event count come from separate createShared calls with the same
        // arguments.
        this.mutableBadgeCount = FlowFactory.createShared(0, null, 7);
        this.badgeCount = this.mutableBadgeCount;
        this.mutableUiState = FlowFactory.createState(new OptionalFieldsModel(
                false, true, null, null, null, 29));
        this.uiState = this.mutableUiState;
        // Menu state gets its own new OptionalFieldsModel with the same initial values as uiState,
        // so the two holders start equal but are not the same model object.
        this.mutableMenuState = FlowFactory.createState(new OptionalFieldsModel(
                false, true, null, null, null, 29));
        this.menuState = this.mutableMenuState;
        this.mutableEventCount = FlowFactory.createShared(0, null, 7);
        this.eventCount = this.mutableEventCount;
    }

}
