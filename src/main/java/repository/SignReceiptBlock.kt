/*
 * The block is invoked with a collector as a flow's block and emits Loading. It then builds one
 * receipt from the values fixed at construction, posts it and emits a single outcome. The reply
 * entity is checked only for presence, and its content is not passed on: success carries just
 * true.
 */
package repository

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync2.RoomRequests
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends one bottle receipt (POST tasks/bottles/receipt) and emits Loading, then true on success
 * or the error.
 */
class SignReceiptBlock(
    private val repository: RoomRequests,
    private val centreId: String,
    private val centreName: String,
    private val userId: String,
    private val userName: String,
    private val token: String,
    private val childId: String,
    private val childName: String,
    private val noOfBottles: Int,
    private val visualCheck: Boolean,
    private val milkType: String,
    private val fridgeTime: String,
    private val checked: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading<Any>())
        // All twelve fields sit flat inside receipt. noOfBottles is a JSON number and visualCheck
        // and checked are JSON booleans, e.g. "NoOfBottles": 2, "VisualCheck": true.
        val receipt = JsonObject().apply {
            addProperty("CentreId", centreId)
            addProperty("CentreName", centreName)
            addProperty("UserId", userId)
            addProperty("UserName", userName)
            addProperty("Token", token)
            addProperty("ChildId", childId)
            addProperty("ChildName", childName)
            addProperty("NoOfBottles", noOfBottles)
            addProperty("VisualCheck", visualCheck)
            addProperty("MilkType", milkType)
            addProperty("FridgeTime", fridgeTime)
            addProperty("Checked", checked)
        }
        // The server gets {"receipt": {...}}, with the fields wrapped rather than at top level.
        val body = JsonObject().apply { add("receipt", receipt) }
        // This holder lookup comes before the try. Only the request and reading its reply are
        // inside it.
        val api = (repository.channelHolder.value as ContextHolder).binding
        val result: ApiResult<*> = try {
            val response = api.addBottleReceipt(body)
            val entity = response.body()
            // isSuccessful covers statuses 200 to 299. A 2xx reply with no body still yields an
            // ErrorResult with the status message.
            if (response.isSuccessful && entity != null) SuccessResult(true)
            else ErrorResult<Boolean>(message = response.message())
        } catch (e: Exception) {
            // An exception from the request becomes an ErrorResult with the exception's message,
            // which can be null.
            ErrorResult<Boolean>(message = e.message)
        }
        collector.emit(result)
    }
}
