package app.resetpassword

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.resetpassword.ResetPasswordViewModel

internal class ResetPasswordCollector(private val viewModel: ResetPasswordViewModel) :
    suspend (ApiResult<Unit>?) -> Unit {

    /**
     * Every result, null included, goes to handleResult on the view model's mutableEvents stream.
     */
    override suspend fun invoke(notice: ApiResult<Unit>?) {
        viewModel.handleResult(viewModel.mutableEvents, notice)
    }
}
