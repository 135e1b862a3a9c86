/*
 * Emits a success-flagged model, then passes the forgot-password API result for the email to
 * handleResult.
 */
package app.ui.actions

import app.ui.base.handleResult
import au.com.dortelio.ui.forgotpassword.ForgotViewModel
import model.OptionalFieldsModel

suspend fun ForgotViewModel.ForgotPasswordContinuation(email: String) {
    repository.emit(OptionalFieldsModel(isSuccess = true))
    handleResult(repository, api.forgotPassword(email))
}
