/*
 * Sends an item status change for a centre's library item as a JSON body nested under an "item"
 * key. The flow emits Loading, then exactly one success or error.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.library.BorrowBookResult
import app.receiver.TaggedHolder
import app.sync.call
import app.sync.remote
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitItemStatus(
    private val repository: TaggedHolder
) {

    suspend operator fun invoke(
        centreId: String,
        userId: String,
        token: String,
        centreName: String,
        username: String,
        itemId: String,
        status: String
    ): Flow<ApiResult<BorrowBookResult>> = flow {
        emit(Loading())

        val data = JsonObject()
        data.addProperty("CentreId", centreId)
        data.addProperty("Centre", centreName)
        data.addProperty("UserId", userId)
        data.addProperty("Token", token)
        data.addProperty("Username", username)
        data.addProperty("Id", itemId)
        data.addProperty("Status", status)
        val body = JsonObject()
        body.add("item", data)

        // On success, the server's result string (or "" when the entity or its result is null) is
        // paired with the status passed in, not one read back from the server; every other result
        // becomes an error carrying its message.
        when (val result = repository.remote.call { borrowLibraryItem(body) }) {
            is SuccessResult<*> -> emit(SuccessResult(
                BorrowBookResult((result.data as BaseEntity?)?.result ?: "", status)
            ))
            else -> emit(ErrorResult(message = result.message))
        }
    }
}
