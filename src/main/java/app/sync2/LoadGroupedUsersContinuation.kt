/*
 * Loads today's users for a centre and user type, maps each entity to a UserModel and emits the
 * list, optionally passed through f_2.d. Invoking the instance emits Loading and calls the remote
 * source; on failure it emits only an ErrorResult with the message. The grouping check reads
 * shared preferences at the moment of the call, so a changed setting applies to the next
 * invocation.
 */
package app.sync2

import kotlin.coroutines.Continuation
import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toUserModel
import app.sync.remote
import me.AppUtils

class LoadGroupedUsersContinuation(
    private val repository: ScheduleRepository,
    private val centreId: String,
    private val userId: String,
    private val sessionToken: String,
    private val userType: String,
    private val groupingEnabled: Boolean
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: ScheduleRepository, centreId: String, userId: String, sessionToken: String, userType: String, groupingEnabled: Boolean, completion: Continuation<*>?) : this(repository, centreId, userId, sessionToken, userType, groupingEnabled)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
	emit(Loading())
        val dataSource = repository.context.remote
        // userType is forwarded to the server unchanged, and the same value later decides whether
        // grouping is considered.
        val apiResult = dataSource.execute { dataSource.binding.getChildrenToday(centreId, userId, sessionToken, userType) }

	if (apiResult !is SuccessResult) {
		emit(ErrorResult(message = apiResult.message))
		return@flow
	}
	@Suppress("UNCHECKED_CAST")
	val users = (apiResult.data as List<UserEntity>?)?.map { usersEntity -> toUserModel(usersEntity) }
	val prefs = AppUtils.prefs
	// f_2.d applies only when prefs exist, PREF_CONFIG_SYTALIO_GROUPING is on, userType is "-" and
	// groupingEnabled is true. Otherwise the mapped list, possibly null, is emitted as is.
	val groupedList = if (prefs != null &&
			prefs.getBoolean("PREF_CONFIG_SYTALIO_GROUPING", false) &&
			userType == "-" &&
			groupingEnabled) f_2.d(users) else users
	emit(SuccessResult(groupedList))
    } }
}
