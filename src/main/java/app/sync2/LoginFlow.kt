package app.sync2

import accounts.AccountRepository
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import au.com.dortelio.domain.model.ConfigModel
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import mapper.EntityMapper
import model.DbAccountModel
import app.ui.listing.SessionPrefs
import me.AppUtils

suspend fun FlowCollector<ApiResult>.login(
    username: String?,
    password: String?,
    isDeveloperMode: Boolean,
    repository: AccountRepository,
    mobile: String?,
    cn: String?,
    prefs: DbAccountModel
) {

    emit(Loading())
    // Developer mode posts username as a PIN, and otherwise mobile and password are posted. Null
    // arguments become empty strings.
    var result = if (isDeveloperMode) //PIN Login
        repository.holder.postPin(username ?: "", cn ?: "")
    else //Password login
        repository.holder.postLogin(mobile ?: "", password ?: "", cn ?: "")


    if (result is SuccessResult) {
        val userEntity = result.data as UserEntity?
        if (userEntity != null && userEntity.result == "logged_in") {

            // A null or empty password falls back to the one in SessionPrefs.
            userEntity.password = if (password.isNullOrEmpty()) SessionPrefs.getPassword() else password
            AppUtils.instance.putBooleanPref("pref_config_development_mode", userEntity.developer)

            // coroutineScope waits for syncUser and any children it launches before the config is
            // loaded.
            coroutineScope {
                syncUser(prefs, repository, userEntity)
            }

            // Load the centre's config
            val event = repository.eventRequests.loadEvents(userEntity.centreId ?: "").first()
            // Login counts as successful only when the first emission is a success carrying a
            // non-null config.
            if (event is SuccessResult && (event.data as ConfigModel?) != null) {
                var userModel = EntityMapper.toUserModel(userEntity)
                emit(SuccessResult(userModel)) // Return success with user model
            } else emit(ErrorResult(StringRes.msg_config_load_fails))
        } else emit(ErrorResult(StringRes.err_login_fails))
    } else emit(ErrorResult(message = result.message))
}
