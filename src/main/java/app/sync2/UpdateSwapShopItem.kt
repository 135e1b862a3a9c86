/*
 * Updates a swap shop item, optionally uploading its media first, and reports progress to a flow
 * collector as Loading followed by one ErrorResult or a Boolean SuccessResult. The upload must
 * finish before the item JSON is built, because the uploaded URL fills its MediaUrl field. The
 * update itself goes through the dispatcher's ContextHolder as an UpdateShopItemCall.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import app.injection.StringRes
import app.sync.ContextHolder
import app.sync.UpdateShopItemCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class UpdateSwapShopItem(
    private val files: List<File>?,
    private val installationEntryPoint: ApiRequestFactory,
    private val staffId: String,
    private val staffName: String,
    private val profilePik: String,
    private val fullName: String,
    private val itemId: String,
    private val vipEntity: String,
    private val role: String,
    private val age: String,
    private val mobile: String,
    private val phone: String,
    private val email: String,
    private val shift: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(files: List<File>?, installationEntryPoint: ApiRequestFactory, staffId: String, staffName: String, profilePik: String, fullName: String, itemId: String, vipEntity: String, role: String, age: String, mobile: String, phone: String, email: String, shift: String, completion: Continuation<*>?) : this(files, installationEntryPoint, staffId, staffName, profilePik, fullName, itemId, vipEntity, role, age, mobile, phone, email, shift)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
    emit(Loading())
    var mediaUrl = ""
    // With a null or empty files list no upload is made and MediaUrl keeps its empty default.
    if (!files.isNullOrEmpty()) {
            val media = installationEntryPoint.client.uploadMediaList(
            staffId, false, "swapshopitems", files, ""
        )
        // An upload that returns an empty URL stops the flow with the upload_fails message before
        // any update request is sent.
        if (media.mediaUrl.isEmpty()) {
            emit(ErrorResult(StringRes.upload_fails))
            return@flow
        }
        mediaUrl = media.mediaUrl
    }
        val holder = installationEntryPoint.dispatcher

        val item = JsonObject().apply {
        addProperty("Status", age)
        addProperty("Id", role)
        addProperty("Title", mobile)
        addProperty("Price", phone)
        addProperty("Category", email)
        addProperty("MediaUrl", mediaUrl)
        addProperty("Description", shift)
        addProperty("UserId", staffName)
        addProperty("Token", profilePik)
        addProperty("Username", fullName)
        addProperty("CentreId", itemId)
    }
        // Wraps the item JSON together with the centre value via JsonBuilder.wrap; the result is
        // passed to UpdateShopItemCall.
        val body = JsonBuilder.wrap(item, "Centre", vipEntity, "item", item)
    val service = holder.value as ContextHolder
    val result = service.execute(UpdateShopItemCall(service, body))
    val successResult = result as? SuccessResult<*>
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return@flow
    }
    // The update counts as done only when the response result equals updated; a null body gives
    // false.
    val data = successResult.data as BaseEntity?
    emit(SuccessResult(data?.result == "updated"))
    } }
}
