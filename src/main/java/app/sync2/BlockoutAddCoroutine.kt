/*
 * Asks the remote service to add a blockout for a staff member, emitting Loading and then one
 * Boolean SuccessResult. The four fields are nested under the key staff before blockoutAddBlock is
 * executed.
 */
package app.sync2

import api.ApiResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.blockoutAddBlock
import app.sync.remote
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class BlockoutAddCoroutine constructor(
    private val repository: ReportRequestFactory,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val status: String
) {

    suspend operator fun invoke(flow: FlowCollector<ApiResult<Any?>>) {
        flow.emit(Loading())
        val dispatcher = repository.context.remote
        val body = JsonObject()
        body.addProperty("StaffId", staffId)
        body.addProperty("Token", token)
        body.addProperty("CentreId", centreId)
        body.addProperty("Status", status)
        val json = JsonObject()
        json.add("staff", body)

        dispatcher.execute(blockoutAddBlock(dispatcher, json)).let {
            // Every outcome arrives as a SuccessResult. It is true only for the result
            // blockout_added and false for any other result or a failed call, so collectors never
            // receive an ErrorResult from here.
            if (it is api.SuccessResult<*>) flow.emit(SuccessResult(it.data?.result == "blockout_added"))
            else flow.emit(SuccessResult(false))
        }
    }

}
