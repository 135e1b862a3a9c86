/*
 * Holds the settings screen's dependencies and three holders: a logout event stream and two state
 * holders for settings and messages. The constructor only stores the four injected objects and
 * builds the holders, and no other methods are defined. Each holder is reachable through two
 * fields that refer to the same object. Both states start from separate OptionalFieldsModel
 * instances built with identical arguments.
 */
package au.com.dortelio.ui.setting;

import app.db.account.AccountDao;

import app.state.UserRepositoryHolder;

import app.ui.base.BaseViewModel;

import account.AccountRepository;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.Flows;

import model.OptionalFieldsModel;

import app.sync2.AttendanceHolder;

public final class SettingViewModel extends BaseViewModel {
    public final AccountDao accountDao;
    public final AttendanceHolder settingsRepository;
    public final UserRepositoryHolder preferencesStore;
    public final AccountRepository syncManager;
    public final DiaryRepository logoutEvents;
    public final DiaryRepository logoutEventsFlow;
    public final DiaryCache settingState;
    public final DiaryCache settingStateFlow;
    public final DiaryCache messageState;
    public final DiaryCache messageStateFlow;

    public SettingViewModel(
            AccountDao accountDAO,
            AttendanceHolder settingsRepository,
            UserRepositoryHolder preferencesStore,
            AccountRepository syncManager
    ) {
        super();

        this.accountDao = accountDAO;
        this.settingsRepository = settingsRepository;
        this.preferencesStore = preferencesStore;
        this.syncManager = syncManager;
        // Built with Flows.newEvents(0, null, 7), the same arguments the other view models use for
        // their event streams.
        this.logoutEvents = Flows.newEvents(0, null, 7);
        this.logoutEventsFlow = this.logoutEvents;
        // settingState and messageState get separate initial models, so a change to one state's
        // object does not reach the other.
        this.settingState = Flows.newState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.settingStateFlow = this.settingState;
        this.messageState = Flows.newState(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.messageStateFlow = this.messageState;
    }
}
