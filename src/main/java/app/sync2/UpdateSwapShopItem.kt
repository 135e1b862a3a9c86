package app.sync2

import app.injection.StringRes
import app.sync.ContextHolder
import app.sync.UpdateShopItemCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import json.newJsonObject
import util.addPropertyAndWrap
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<Boolean>>.updateSwapShopItem(
    files: List<File>?,
    installationEntryPoint: SwapShopRepository,
    staffId: String,
    staffName: String,
    profilePik: String,
    fullName: String,
    itemId: String,
    vipEntity: String,
    role: String,
    age: String,
    mobile: String,
    phone: String,
    email: String,
    shift: String
) {
    emit(Loading())
    var mediaUrl = ""
    // Upload runs only when files are given; with none, the item is sent with an empty MediaUrl.
    if (!files.isNullOrEmpty()) {
        val media = installationEntryPoint.uploader.uploadMediaList(
            staffId, false, "swapshopitems", files, ""
        )
        // An empty URL means the upload failed, so the update is never sent and no half-updated
        // item is saved.
        if (media.mediaUrl.isEmpty()) {
            emit(ErrorResult(StringRes.upload_fails))
            return
        }
        mediaUrl = media.mediaUrl
    }
    val holder = installationEntryPoint.holder
    val item = newJsonObject(holder).apply {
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
    // "Centre" and the item object are combined into one wrapped body under "item".
    val body = addPropertyAndWrap(item, "Centre", vipEntity, "item", item)
    val service = holder.value as ContextHolder
    val result = service.execute(UpdateShopItemCall(service, body))
    val successResult = result as? SuccessResult<*>
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return
    }
    // Only "updated" counts as success; null data or any other string yields false.
    val data = successResult.data as BaseEntity?
    emit(SuccessResult(data?.result == "updated"))
}
