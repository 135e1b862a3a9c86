/*
 * Uploads a user's picture file, then updates the user record so that its Picture field points at
 * the returned path. The upload must finish first, because the update needs that path, and an
 * empty path stops the flow with an upload error before any update is sent. Any successful update
 * call emits true.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.R
import app.sync.call
import app.sync.remote
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class SubmitUserPicture(
    private val repository: AttendanceHolder,
    private val filePath: String,
    private val fileName: String,
    private val userId: String,
    private val userType: String,
    private val token: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    /**
     * The extra Continuation parameter is discarded; construction is otherwise identical to the
     * primary constructor.
     */
    constructor(repository: AttendanceHolder, filePath: String, fileName: String, userId: String, userType: String, token: String, completion: Continuation<*>?) : this(repository, filePath, fileName, userId, userType, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
        emit(Loading())

        val imagePath = repository.api.uploadUserPicture(fileName, userId, userType, filePath)

        // An empty returned path counts as a failed upload.
        if (imagePath.isEmpty()) {
            emit(ErrorResult(R.string.upload_fails))
            return@flow
        }

        val map = JsonObject()
        map.addProperty("Id", userId)
        map.addProperty("Token", token)
        map.addProperty("UserType", userType)
        map.addProperty("Picture", imagePath)
        val body = JsonObject()
        body.add("user", map)
        // The response payload is not inspected here: any SuccessResult is reported as true, and
        // anything else is reported as an error with its message.
        when (val result = repository.context.remote.call { updateUser(body) }) {
            is SuccessResult<*> -> emit(SuccessResult(true))
            else -> emit(ErrorResult(message = result.message))
        }
    } }
}
