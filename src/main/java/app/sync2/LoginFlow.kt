/*
 * Signs a user in, emitting Loading and then either the user model or an error. Developer mode
 * posts a PIN with the username and cn; otherwise it posts the mobile number and password. A
 * response whose result is logged_in gets its password filled in and has its developer flag saved.
 * The user is then synced through SyncUserAction, and the centre config is loaded through
 * EventLoadCall. The user model is emitted only when that config load succeeds with non-null data.
 */
package app.sync2

import kotlin.coroutines.Continuation
import account.AccountRepository
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import au.com.dortelio.domain.model.ConfigModel
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.mapper.toUserModel
import model.DbAccountModel
import app.ui.listing.SessionPrefs
import me.AppUtils

class LoginFlow(
    private val username: String?,
    private val password: String?,
    private val isDeveloperMode: Boolean,
    private val repository: AccountRepository,
    private val mobile: String?,
    private val cn: String?,
    private val prefs: DbAccountModel?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(username: String?, password: String?, isDeveloperMode: Boolean, repository: AccountRepository, mobile: String?, cn: String?, prefs: DbAccountModel?, completion: Continuation<*>?) : this(username, password, isDeveloperMode, repository, mobile, cn, prefs)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{

    emit(Loading())
    var result = if (isDeveloperMode) //PIN Login
            // Null inputs are sent as empty strings, so the request is still made rather than
            // failing here.
            repository.holder.postPin(username ?: "", cn ?: "") as ApiResult<*>
    else //Password login
            repository.holder.postLogin(mobile ?: "", password ?: "", cn ?: "") as ApiResult<*>


    if (result is SuccessResult) {
        val userEntity = result.data as UserEntity?
        if (userEntity != null && userEntity.result == "logged_in") {

            // A null or empty password, as in PIN login, falls back to the one saved in
            // SessionPrefs.
            userEntity.password = if (password.isNullOrEmpty()) SessionPrefs.getPassword() else password
            AppUtils.instance.putBooleanPref("pref_config_development_mode", userEntity.developer)

            // coroutineScope does not return until syncUser and any children it starts have
            // finished, so the config load below only begins after the sync.
            coroutineScope {
                syncUser(prefs, repository, userEntity)
            }

            // Load the centre's config
                val event = flow(EventLoadCall(repository.eventRequests, userEntity.centreId ?: "", true)).first()
            if (event is SuccessResult && (event.data as ConfigModel?) != null) {
                    var userModel = toUserModel(userEntity)
                emit(SuccessResult(userModel)) // Return success with user model
            } else emit(ErrorResult(StringRes.msg_config_load_fails))
        } else emit(ErrorResult(StringRes.err_login_fails))
    } else emit(ErrorResult(message = result.message))
    } }

    /** Stores the signed-in account and the user's session, through SyncUserAction in this scope. */
    private suspend fun CoroutineScope.syncUser(prefs: DbAccountModel?, repository: AccountRepository, user: UserEntity) {
        val scope = this
        // The action is invoked directly with this scope and the caller's continuation. If it
        // returns the suspension marker, syncUser suspends until the action resumes it; otherwise
        // syncUser returns at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> SyncUserAction(prefs, repository, user, null).invoke(scope, cont) }
    }
}
