package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.MediaFetchAction
import au.com.dortelio.entity.MediaEntity
import com.google.android.gms.internal.ads.tb1
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

/**
 * Emits Loading first, then one result. isForDetail is forwarded unchanged as getDetails.
 */
suspend fun FlowCollector<ApiResult>.fetchMedia(
    repository: RoomRequests,
    token: String,
    familyId: String,
    centreId: String,
    year: Int,
    isForDetail: Int
) {

    emit(Loading())
    val context = repository.context.value as ContextHolder
    val result = context.execute(
        MediaFetchAction(
            context = context,
            token = token,
            familyId = familyId,
            centreId = centreId,
            year = year,
            getDetails = isForDetail
        )
    )

    if (result is SuccessResult) {
        // A null list stays null through the map and is handed to tb1.b as it is. An empty list
        // stays empty.
        val data = result.data as List<MediaEntity>?
        val mediaModel = data?.map { EntityMapper.toMediaModel(it) }
        val entityList = tb1.b(mediaModel)
        emit(SuccessResult(entityList))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
}
