package app.setting

import api.ApiResult
import au.com.dortelio.ui.setting.SettingViewModel

internal suspend fun SettingFlowCollectorL(
    vModel: SettingViewModel,
    result: ApiResult
) {
    // Results go to messageState, kept apart from settingState and logoutEvents.
    vModel.handleResult(vModel.messageState, result)
}
