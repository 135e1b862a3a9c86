package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.Loading
import api.SuccessResult
import app.board.BoardDetailsResult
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
) {
    /**
     * Status is true only for "list_updated". Index and listId are passed back unchanged as
     * listPosition and listId.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<BoardDetailsResult>>) {
        collector.emit(Loading())
        val requestBody = f_2.a(centreId, userId, token, userName, listId, listType)
        val remote = session.api.remote
        // Failures never reach the collector as ErrorResult: any non-success becomes a
        // SuccessResult with status false.
        when(val result = remote.safeApiCall { remote.updateList(requestBody) }){
            is SuccessResult ->
                collector.emit(SuccessResult(
                        BoardDetailsResult(
                            status = result.data?.result == "list_updated" ,
                            listPosition = index,
                            listId = listId
                        )
                ))
            else ->  collector.emit(SuccessResult(BoardDetailsResult(false)))
        }
    }
}
