package app.library

import api.ApiResult
import app.receiver.ApiClient
import app.sync2.WeekScheduleRequests
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The library's request body: the session and the item under "item", as the review sends it. */
private fun libraryItemBody(centreId: String, centreName: String?, userId: String, token: String, userName: String, id: String): JsonObject {
    val item = JsonObject()
    item.addProperty("CentreId", centreId)
    if (centreName != null) item.addProperty("Centre", centreName)
    item.addProperty("UserId", userId)
    item.addProperty("Token", token)
    item.addProperty("Username", userName)
    item.addProperty("Id", id)
    val body = JsonObject()
    body.add("item", item)
    return body
}

/** Likes (or un-likes) a library item: POST library/like. */
suspend fun ApiClient.removeItem(centre: String, userId: String, userToken: String, centreName: String, username: String, id: String): ApiResult<*> =
    safeApiCall { service.likeLibraryItem(libraryItemBody(centre, centreName, userId, userToken, username, id)) }

/** One library item by id: GET library/getitem. */
suspend fun ApiClient.loadRemote(centreId: String, userId: String, token: String, centreName: String, userName: String, key: String): ApiResult<*> =
    safeApiCall { service.getLibraryItem(userId, token, centreId, key) }

/** Borrows or returns (status "borrowed" / "returned") a library item: POST library/borrow. */
fun WeekScheduleRequests.updateBorrowStatus(centreId: String, userId: String, token: String, userType: String, userName: String, id: String, status: String): Flow<ApiResult<*>> = flow {
    val body = libraryItemBody(centreId, null, userId, token, userName, id)
    body.getAsJsonObject("item").addProperty("UserType", userType)
    body.getAsJsonObject("item").addProperty("Status", status)
    emit(api.Loading<Any>())
    // A success carries the server's answer ("updated", "not_available", ...) with the status asked
    // for, as BorrowBookResult (LibraryDetailsObserver kind 0); failures pass through.
    val result = apiClient.safeApiCall { apiClient.service.borrowLibraryItem(body) }
    emit(if (result is api.SuccessResult<*>) api.SuccessResult(BorrowBookResult((result.data as au.com.dortelio.entity.BaseEntity?)?.result ?: "", status)) else result)
}.flowOn(Dispatchers.IO)
