/*
 * Forwards one API result to the view model's handleResult, which targets settingState.
 */
package app.setting

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.setting.SettingViewModel

internal suspend fun SettingFlowCollectorJ(
    vModel: SettingViewModel,
    result: ApiResult<*>
) {
    vModel.handleResult(vModel.settingState, result)
}
