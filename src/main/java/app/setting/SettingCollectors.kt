package app.setting

import api.ApiResult
import api.SuccessResult
import app.ui.base.handleResult
import au.com.dortelio.ui.setting.SettingViewModel

/**
 * The result of the add-account form's sign-in goes where SettingFlowCollectorH puts it
 * (logoutEvents, whose observer resets the form); a saved account's switch goes to messageState.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class AccountLoginCollector(
    private val viewModel: SettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        SettingFlowCollectorH(viewModel, result as ApiResult<*>)
    }
}

/**
 * The result of uploading a new profile picture goes to settingState as true on success, which
 * makes the screen show the new thumbnail.
 */
class PictureUploadCollector(
    private val viewModel: SettingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val apiResult = result as ApiResult<*>?
        viewModel.handleResult(viewModel.settingState, if (apiResult is SuccessResult<*>) SuccessResult(true) else apiResult)
    }
}
