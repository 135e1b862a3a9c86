package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.toUserModel
import remote.RemoteDataSource
import me.AppUtils

public suspend fun FlowCollector<ApiResult>.loadGroupedUsers(
	repository: ScheduleRepository,
	centreId: String,
	userId: String,
	sessionToken: String,
	userType: String,
	groupingEnabled: Boolean
) {
	emit(Loading())
	val dataSource = repository.requests.X as RemoteDataSource
	val apiResult = dataSource.safeApiCall { dataSource.apiService.getUsers(centreId, userId, sessionToken, userType) }
	if (apiResult !is SuccessResult) {
		emit(ErrorResult(message = apiResult.message))
		return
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
}
