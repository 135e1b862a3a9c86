/*
 * Adds an item to a list with a ListAddRequest and reports the outcome as a BoardDetailsResult
 * flag. It emits Loading, builds the body from f_2.a with the token, centre, user, item and list
 * ids and an empty string, and executes the request on the repository's value cast to
 * ContextHolder.
 */
package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.Loading
import api.SuccessResult
import app.board.BoardDetailsResult
import app.receiver.TaggedHolder
import app.sync.ContextHolder
import app.sync.ListAddRequest
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<Any?>>.addToList(
    repository: TaggedHolder,
    userToken: String,
    centreId: String,
    userId: String,
    id: String,
    listId: String,
) {
    emit(Loading())

    val body = f_2.a(userToken, centreId, userId, id, listId, "")

    val service = repository.value as ContextHolder
    val listR = service.execute(
        ListAddRequest(
            service,
            body,
            null,
        ),
    )

    // No ErrorResult is ever emitted here: a failed request gives BoardDetailsResult(false), the
    // same as a success whose result is not "list_added", so collectors cannot tell the two apart.
    when (listR) {
        is SuccessResult<*> -> emit(
            SuccessResult(
                data = BoardDetailsResult(
                    (listR.data as BaseEntity?)
                        ?.result == "list_added",
                ),
            ),
        )

        else -> emit(SuccessResult(data = BoardDetailsResult(false)))
    }
}
