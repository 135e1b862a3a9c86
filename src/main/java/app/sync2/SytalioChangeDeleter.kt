package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.SytalioChangeRequest
import au.com.dortelio.entity.BaseEntity
import f0.JsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import ou.JsonUtils

/**
 * Deletes one sytalio change record by id and reports Loading, then a Boolean or an error.
 */
internal class SytalioChangeDeleter(
    private val holder: ReportRequestFactory,
    private val centreId: String,
    private val changeBy: String,
    private val token: String,
    private val id: String,
) {

    suspend fun FlowCollector<ApiResult>.delete() {
        emit(Loading<Boolean>())

        val data = JsonUtils.newObject(holder.holder).apply {
            addProperty("ChangeBy", changeBy)
            addProperty("Token", token)
            addProperty("Id", id)
        }
        // Adds the centre id and nests the payload under "sytalioChange"
        val body = JsonBuilder.wrap(data, "CentreId", centreId, "sytalioChange", data)

        val service = holder.holder.service
        val request = service.execute(SytalioChangeRequest(service, body, null))
        // A failure forwards only the message, not the code.
        if (request !is SuccessResult) {
            emit(
                ErrorResult(message = request.message)
            )
            return
        }

        // True only when the response result is exactly "deleted"; null data gives false.
        emit(
            SuccessResult(
                (request.data as BaseEntity?)?.result == "deleted"
            )
        )
    }

}
