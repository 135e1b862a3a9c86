/*
 * Adds a library item as a flow step: it emits Loading, sends the item's fields to the server,
 * then emits whether the server reported the item added. An instance is itself a suspend function
 * over a FlowCollector, so it can be handed straight to a flow builder, with every input fixed
 * when it is constructed.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import kotlin.coroutines.Continuation
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class AddItemSuspend(
    private val provider: ApiCallFactory,
    private val centreId: String, private val userId: String, private val token: String,
    private val centre: String, private val title: String, private val picture: String,
    private val author: String, private val description: String, private val isbn: String,
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    /**
     * Takes a continuation and discards it, so the object built is the same as one from the
     * primary constructor.
     */
    constructor(
        provider: ApiCallFactory, centreId: String, userId: String, token: String, centre: String, title: String,
        picture: String, author: String, description: String, isbn: String, completion: Continuation<*>?,
    ) : this(provider, centreId, userId, token, centre, title, picture, author, description, isbn)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
    emit(Loading())
    val obj = JsonObject().apply {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Centre", centre)
        addProperty("CentreId", centreId)
        addProperty("Title", title)
        addProperty("Picture", picture)
        addProperty("Author", author)
        addProperty("Description", description)
        addProperty("Isbn", isbn)
    }
    // The request fields are sent nested under "item"
    val body = JsonObject().apply {
        add("item", obj)
    }
        val result = provider.context.holder.call { addLibraryItem(body) }

    // Any result other than SuccessResult, including Loading, is reported as an ErrorResult
    // carrying only its message.
    when (result) {
        is SuccessResult -> {
            // A null body, or any result text other than "added", yields SuccessResult(false)
            // rather than an error.
            val e = result.data as BaseEntity?
            emit(SuccessResult(e?.result == "added"))
        }
        else -> emit(
            ErrorResult(
                message = result.message
            )
        )
    }
    } }
}
