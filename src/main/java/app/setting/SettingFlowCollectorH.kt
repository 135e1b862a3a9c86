/*
 * Forwards one API result to the view model's handleResult, which targets logoutEvents.
 */
package app.setting

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.setting.SettingViewModel

internal suspend fun SettingFlowCollectorH(
    vModel: SettingViewModel,
    result: ApiResult<*>
) {
    vModel.handleResult(vModel.logoutEvents, result)
}
