package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.R
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitUserPicture(
    private val repository: AttendanceHolder
) {

    suspend operator fun invoke(
        filePath: String,
        fileName: String,
        userId: String,
        userType: String,
        token: String
    ): Flow<ApiResult<Boolean>> = flow {
        emit(Loading())

        val imagePath = repository.api.uploadUserPicture(fileName, userId, userType, filePath)

        // Stop here on an empty path so the user record is never updated without a picture.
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
        // Any SuccessResult counts as success, since the response body is not checked. Failures
        // pass the server message through.
        when (val result = repository.context.remote.updateUser(body)) {
            is SuccessResult<*> -> emit(SuccessResult(true))
            else -> emit(ErrorResult(message = result.message))
        }
    }
}
