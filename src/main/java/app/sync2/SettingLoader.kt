package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.SettingRequest
import au.com.dortelio.domain.model.SettingModel
import kotlinx.coroutines.flow.FlowCollector
import ne.toSettingModel

/**
 * Fetches a single setting for the given key.
 */
internal class SettingLoader(
    private val holder: RoomRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val settingKey: String,
) {

    suspend fun FlowCollector<ApiResult>.load() {
        emit(Loading<SettingModel>())

        val service = holder.holder.service
        val request = service.execute(SettingRequest(service, centreId, userId, token, settingKey, null))
        // Failure forwards both the code and the message.
        if (request !is SuccessResult) {
            emit(
                ErrorResult(request.code, request.message)
            )
            return
        }

        // Only the first element is used; null or empty data emits a SuccessResult holding null,
        // not an error.
        emit(
            SuccessResult(
                if (!request.data.isNullOrEmpty()) request.data[0].toSettingModel() else null
            )
        )
    }

}
