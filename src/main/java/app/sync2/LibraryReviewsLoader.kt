package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.library.LibraryDetailResult
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

/**
 * Emits Loading first, then exactly one SuccessResult or ErrorResult.
 */
suspend fun FlowCollector<ApiResult<LibraryDetailResult?>>.loadLibraryReviews(
    repository: WeekScheduleRequests,
    userId: String,
    childId: String,
    centreId: String,
    token: String,
    isRefresh: Boolean
) {
    emit(Loading())

    val result = repository.api.fetchLibraryDetail(centreId, token, userId, childId)

    if (result is SuccessResult && !result.data.isNullOrEmpty()) {
        val libraryList = mutableListOf<LibraryModel>()
        // Only the first entity is used; it becomes the first list item, and each of its reviews
        // follows as another item.
        val libraryDetailEntity = result.data[0]
        libraryList.add(EntityMapper.toLibraryModel(libraryDetailEntity))
        libraryDetailEntity.reviews?.let { reviewsList ->
            if (reviewsList.isNotEmpty()) {
                libraryList.addAll(reviewsList.map { EntityMapper.toLibraryModel(it) })
            }
        }
        val data = LibraryDetailResult(libraryList, isRefresh)
        emit(SuccessResult(data))
    } else {
        // A success with null or empty data is also reported as an ErrorResult.
        emit(ErrorResult(message = (result as ApiResult<*>).message))
    }
}
