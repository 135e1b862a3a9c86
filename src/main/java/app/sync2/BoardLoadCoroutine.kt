/*
 * Fetches one board and emits Loading, then either an error or a BoardModel whose boardList holds
 * up to four column models. Cards are sorted into four buckets by their list field, in response
 * order. A bucket is attached to a column only when the matching list field on the board entity is
 * non-empty. invoke runs inside with(collector), so emit goes to the collector and return@flow
 * ends the flow early.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toBoardModel
import app.sync.remote
import au.com.dortelio.R
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.entity.BoardEntity

class BoardLoadCoroutine(
    private val centreRequests: RequestFactory,
    private val businessId: String,
    private val userId: String,
    private val token: String,
    private val boardId: String,
    private val status: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The Continuation argument is accepted but discarded; this delegates to the primary
     * constructor.
     */
    constructor(centreRequests: RequestFactory, businessId: String, userId: String, token: String, boardId: String, status: String, completion: Continuation<*>?) : this(centreRequests, businessId, userId, token, boardId, status)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{

    emit(Loading())

        val apiService = centreRequests.context.remote

    val output = apiService.execute {
            apiService.binding.getBoard(businessId, userId, token, boardId, status)
    }

    val boardEntity: BoardEntity? = output.data

    // A missing entity and a result of "invalid_board" are handled the same way, emitting the
    // string resource as the error code.
    if (boardEntity == null || boardEntity.result == "invalid_board") {

        emit(ErrorResult(code = R.string.invalid_board))

        return@flow

    }

    val model = boardEntity.toBoardModel()

    val boardList = mutableListOf<BoardModel>()
    val cardList1 = mutableListOf<BoardModel>()
    val cardList2 = mutableListOf<BoardModel>()
    val cardList3 = mutableListOf<BoardModel>()
    val cardList4 = mutableListOf<BoardModel>()

    // longId is set to the card's position before mapping, e.g. the third card gets 2; cards whose
    // list is not one of the four names are numbered but kept in no bucket.
    boardEntity.cards?.forEachIndexed { index, entity ->
        entity.longId = index.toLong()
        val mapper = entity.toBoardModel()
        when (entity.list) {
            "list1" -> cardList1 += mapper
            "list2" -> cardList2 += mapper
            "list3" -> cardList3 += mapper
            "list4" -> cardList4 += mapper
        }
    }
    // A column whose list field is null or empty is skipped along with its cards, even if cards
    // name it; each ArrayList is a copy of its bucket.
    boardEntity.list1.takeIf { !it.isNullOrEmpty() }?.let {
            boardList += BoardModel.copy(BoardModel(), boardEntity.list1, boardId, "list1", ArrayList(cardList1))
    }
    boardEntity.list2.takeIf { !it.isNullOrEmpty() }?.let {
            boardList += BoardModel.copy(BoardModel(), boardEntity.list2, boardId, "list2", ArrayList(cardList2))
    }
    boardEntity.list3.takeIf { !it.isNullOrEmpty() }?.let {
            boardList += BoardModel.copy(BoardModel(), boardEntity.list3, boardId, "list3", ArrayList(cardList3))
    }
    boardEntity.list4.takeIf { !it.isNullOrEmpty() }?.let {
            boardList += BoardModel.copy(BoardModel(), boardEntity.list4, boardId, "list4", ArrayList(cardList4))
    }

    // Columns appear in fixed order list1 to list4, with skipped ones left out.
    model.boardList = boardList

    emit(SuccessResult(model))
    } }
}
