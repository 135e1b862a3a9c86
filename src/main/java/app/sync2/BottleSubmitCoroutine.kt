/*
 * Submits bottle-feed entries for a list of report models as one request and reports progress to a
 * flow collector. The class is itself a suspend function: invoking it emits Loading, builds one
 * JSON object per item, wraps the array under "bottle", runs a BottleRequest through the
 * repository's dispatch store's remote, then emits either success or the error's message. The item
 * models are shared with the caller and are changed in place when the submit succeeds.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.BottleRequest
import app.sync.remote

import au.com.dortelio.domain.model.ReportModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class BottleSubmitCoroutine(
    private val repository: NoticeRequests,
    private val userId: String,
    private val items: List<ReportModel>,
    private val time: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Accepts a completion continuation but does not store it; all four data arguments go straight
     * to the primary constructor.
     */
    constructor(repository: NoticeRequests, userId: String, items: List<ReportModel>, time: String, completion: Continuation<*>?) : this(repository, userId, items, time)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())


    val bottle = JsonArray()

    // Each item is reset only after the request succeeds, so a failed submit keeps the
    // entered data.
    val submitR = run {
        items.forEach { item ->
            val feed = JsonObject()

            with(feed) {
                // BottleTime and FedById are the same for every object in the batch; only Id,
                // Amount and Note come from each item.
                addProperty("Id", item.id)
                addProperty("Amount", item.amount)
                addProperty("BottleTime", time)
                addProperty("Note", item.note)
                addProperty("FedById", userId)
            }

            bottle.add(feed)
        }

        val body = JsonObject().apply {
            add("bottle", bottle)
        }

            val service = repository.dispatchStore.remote
        service.execute(
            BottleRequest(
                service,
                body,
                null,
            ),
        )
    }

    when (submitR) {
        is SuccessResult -> {
            items.forEach { item ->
                item.isExpanded = false
                item.note = ""
                item.amount = 0
            }
            // Emits true rather than the response data, so collectors only learn that the submit
            // went through.
            emit(SuccessResult(data = true))
        }

        else -> emit(ErrorResult(message = submitR.message))
    }
    } }
}
