/*
 * Builds the JSON body for saving a board from the session's centre and user values, the title and
 * the chosen staff, then sends it to the repository as a new board or as an update.
 * SaveBoardCoroutine wraps saveBoard as a suspend function taking a CoroutineScope, so it can be
 * launched. Both branches emit OptionalFieldsModel(true) to mutableSaveResult before the request.
 * A new board's outcome is then published to mutableMessages, while an update's outcome goes to
 * mutableSaveResult.
 */
package addboard

import app.ui.base.handleResult
import au.com.dortelio.ui.board.addboard.AddBoardViewModel

import au.com.dortelio.domain.model.UserModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import model.OptionalFieldsModel
import me.SessionHolder

suspend fun AddBoardViewModel.saveBoard(
    boardId: String,
    title: String,
    staffs: List<UserModel>
) {
    val json = JsonObject()
    val CentreId = SessionHolder.centreId
    val centre = SessionHolder.centreName
    val ContributorId = SessionHolder.userId
    val Token = SessionHolder.userToken
    json.addProperty("CentreId", CentreId)
    json.addProperty("Centre", centre)
    json.addProperty("UserId", ContributorId)
    json.addProperty("Token", Token)
    json.addProperty("Title", title)

    // Each staff member becomes an object with staffid and staff keys; an empty list still sends
    // an empty StaffNames array.
    val arrayStaff = JsonArray()
    for (model in staffs) {
        val objStaff = JsonObject()
        objStaff.addProperty("staffid", model.staffId)
        objStaff.addProperty("staff", model.staffName)
        arrayStaff.add(objStaff)
    }
    json.add("StaffNames", arrayStaff)

    // BoardId is added only for an update, so a new board's body has no BoardId key at all.
    if (boardId.isNotEmpty()) {
        json.addProperty("BoardId", boardId)
    }


    // The fields are nested under one key, giving {"board": {...}}.
    val body = JsonObject().apply {
        add("board", json)
    }

    // An empty board id adds a new board, otherwise the existing board is updated.
    if (boardId.isEmpty()) {
        mutableSaveResult.emit(OptionalFieldsModel(true))
        val result = repository.saveBoard(body)
        handleResult(mutableMessages, result)

    } else {
        mutableSaveResult.emit(OptionalFieldsModel(true))
        val result = repository.updateBoard(body)
        handleResult(mutableSaveResult, result)
    }

}

/** The save as a coroutine body for Java callers (AddBoardActivity launches it in the view model's scope). */
class SaveBoardCoroutine(
    private val boardId: String,
    private val title: String,
    private val staffs: List<*>,
    private val viewModel: AddBoardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Callers must pass only UserModel elements, because elements are not checked here and a wrong
     * one fails inside saveBoard's loop.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.saveBoard(boardId, title, staffs as List<UserModel>)
}
