/*
 * Updates a board list on the server and reports the result for the list at a given index. It
 * emits Loading, builds the request from the user and list fields with f_2.a, and calls
 * updateBoardList on the report service's remote channel. Unlike the other actions here, it only
 * ever emits success values.
 */
package app.sync2

import kotlin.coroutines.Continuation
import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.Loading
import api.SuccessResult
import app.board.BoardDetailsResult
import app.sync.call
import app.sync.remote
import kotlinx.coroutines.flow.FlowCollector

class UpdateListAction(
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val userName: String,
    private val listId: String,
    private val listType: String,
    private val session: ReportRequests,
    private val index: Int
) : suspend (FlowCollector<ApiResult<BoardDetailsResult>>) -> Unit {
    /**
     * The completion argument is ignored, and the rest is passed to the primary constructor.
     */
    constructor(centreId: String, userId: String, token: String, userName: String, listId: String, listType: String, session: ReportRequests, index: Int, completion: Continuation<*>?) : this(centreId, userId, token, userName, listId, listType, session, index)

    override suspend fun invoke(collector: FlowCollector<ApiResult<BoardDetailsResult>>) {
        collector.emit(Loading())
        val requestBody = f_2.a(centreId, userId, token, userName, listId, listType)
        val remote = session.channelHolder.remote
        // On success the index and list id are echoed back with a flag that is true only for
        // "list_updated". Any other result becomes a success holding BoardDetailsResult(false), so
        // collectors never see an ErrorResult from this action.
        when(val result = remote.call { updateBoardList(requestBody) }){
            is SuccessResult ->
                collector.emit(SuccessResult(
                        BoardDetailsResult(index, listId, result.data?.result == "list_updated")

                ))
            else ->  collector.emit(SuccessResult(BoardDetailsResult(false)))
        }
    }
}
