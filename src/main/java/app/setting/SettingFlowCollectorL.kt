package app.setting

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.setting.SettingViewModel

/**
 * Each account-sign-in result goes to the settings message state.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class SettingFlowCollectorL(
    private val vModel: SettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        vModel.handleResult(vModel.messageState, result as ApiResult<*>?)
    }
}
