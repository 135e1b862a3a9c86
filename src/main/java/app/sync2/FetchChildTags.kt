package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.R
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.entity.ChildTagEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ot.k0_2

class FetchChildTags(
    private val repository: CentreRepository
) {

    suspend operator fun invoke(
        centreId: String,
        userId: String,
        token: String
    ): Flow<ApiResult<List<ChildTagModel>>> = flow {
        // No Loading is emitted first, unlike the other calls here.
        val apiResult = repository.source.remote.getChildTags(centreId, userId, token)
        val data = apiResult.data as k0_2?
        val rawData = data?.y()
        // When this check fails, two errors are emitted in order: invalid_user, then the API
        // message.
        if (!f_2.e(rawData)) {
            emit(ErrorResult(R.string.invalid_user))
            emit(ErrorResult(message = apiResult.message))
            return@flow
        }
        val childTags: ArrayList<ChildTagEntity>? =
            Gson().fromJson(rawData, object : TypeToken<ArrayList<ChildTagEntity>>() {}.type)
        // A null parse gives an empty list, and null ids or tags become empty strings.
        val result = childTags?.map { entity ->
            ChildTagModel(entity.id.orEmpty(), entity.tag.orEmpty())
        } ?: ArrayList()

        emit(SuccessResult(result))
    }
}
