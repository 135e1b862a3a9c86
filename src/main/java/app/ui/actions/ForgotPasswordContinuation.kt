package app.ui.actions

import app.ui.base.BaseViewModel
import au.com.dortelio.ui.forgotpassword.ForgotViewModel
import model.OptionalFieldsModel

/**
 * isSuccess is emitted before the forgotPassword request is made.
 */
suspend fun ForgotViewModel.ForgotPasswordContinuation(email: String) {
    repository.emit(OptionalFieldsModel(isSuccess = true))
    BaseViewModel.handleResult(this, repository, api.forgotPassword(email))
}
