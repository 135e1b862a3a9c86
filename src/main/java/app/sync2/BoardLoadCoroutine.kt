package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toBoardModel
import au.com.dortelio.R
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.entity.BoardEntity
import kotlinx.coroutines.flow.flow

suspend fun boardLoad(
        centreRequests: BoardRepository,
        centreId: String,
        centreName: String,
        boardId: String,
        token: String,
        loadType: String? = null
) = flow {

    emit(Loading())

    val boardRequests = centreRequests.value

    val apiService = boardRequests.apiService

    val output = apiService.execute {
        fetchBoard(apiService, centreId, centreName, boardId, token, loadType)
    }

    val boardEntity: BoardEntity? = output.data

    // The result type is not checked. Failure shows only through the entity: a null entity or the
    // result "invalid_board" both emit the invalid-board error.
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

    // Each card's longId is set to its position in cards before mapping. Cards whose list is not
    // list1 to list4 are dropped.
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
    // Columns are added in the fixed order list1 to list4. A column with a null or empty name is
    // left out along with its cards.
    boardEntity.list1.takeIf { !it.isNullOrEmpty() }?.let {
        boardList += BoardModel().copy(boardEntity.list1, token, "list1", cardList1)
    }
    boardEntity.list2.takeIf { !it.isNullOrEmpty() }?.let {
        boardList += BoardModel().copy(boardEntity.list2, token, "list2", cardList2)
    }
    boardEntity.list3.takeIf { !it.isNullOrEmpty() }?.let {
        boardList += BoardModel().copy(boardEntity.list3, token, "list3", cardList3)
    }
    boardEntity.list4.takeIf { !it.isNullOrEmpty() }?.let {
        boardList += BoardModel().copy(boardEntity.list4, token, "list4", cardList4)
    }

    model.boardList = boardList

    emit(SuccessResult(model))

}
