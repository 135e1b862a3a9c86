/*
 * Updates a card as a flow body: it emits Loading, uploads any given media, writes the resulting
 * URL into the request JSON, sends the update and then emits whether the server answered
 * card_updated.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import app.sync.remote
import remote.UpdateCardEntity


class CardUpdater(
    private val urls: List<Any>?,
    private val repository: ApiRequestFactory,
    private val folder: String,
    private val json: JsonObject
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(urls: List<Any>?, repository: ApiRequestFactory, folder: String, json: JsonObject, completion: Continuation<*>?) : this(urls, repository, folder, json)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(repository) { with(collector) flow@{
    emit(Loading())
    // With no URLs there is no upload and MediaUrl is sent as an empty string; an upload that
    // returns an empty media URL ends the flow with the upload error.
    val url = if (urls.isNullOrEmpty()) "" else {
        val file = client.uploadMediaList(folder, true, "", urls, "")
        if (file.mediaUrl.isEmpty()) {
            emit(ErrorResult(StringRes.upload_fails))
            return@flow
        }
        file.mediaUrl
    }
    val card = json.getAsJsonObject("card")
    // The card object inside json is changed in place before the request is sent.
    card.addProperty("MediaUrl", url)
        val user = dispatcher.remote.let { it.execute(UpdateCardEntity(it, json)) }
    // A failed update is reported as SuccessResult(false), not as an error.
    if (user !is SuccessResult) {
        emit(SuccessResult(false))
        return@flow
    }
    emit(SuccessResult((user.data as BaseEntity?)?.result == "card_updated"))
    } } }
}
