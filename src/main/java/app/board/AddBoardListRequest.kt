package app.board

import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync2.EventRequests
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds a list (column) to a board: POST boards/list/add with {"list": {CentreId, UserId, Token,
 * BoardId, Name}}. Emits Loading, then a BoardDetailsResult that is successful only when the
 * server answers result "list_added"; a failed call is reported the same way as
 * UpdateListAction does (a SuccessResult with isSuccess false).
 */
class AddBoardListRequest(
    private val requests: EventRequests,
    private val userId: String,
    private val centreId: String,
    private val token: String,
    private val boardId: String,
    private val listName: String,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading<Any>())
        val list = JsonObject().apply {
            addProperty("CentreId", centreId)
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("BoardId", boardId)
            addProperty("Name", listName)
        }
        val added = try {
            val response = (requests.channelHolder.value as ContextHolder).binding.addBoardList(JsonObject().apply { add("list", list) })
            response.isSuccessful && response.body()?.result == "list_added"
        } catch (e: Exception) {
            false
        }
        collector.emit(SuccessResult(BoardDetailsResult(added)))
    }
}
