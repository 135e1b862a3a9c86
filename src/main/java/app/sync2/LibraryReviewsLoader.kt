/*
 * Loads one library item's detail and its reviews as a flow body. It emits Loading, fetches the
 * item through the repository's api client, then emits either a LibraryDetailResult listing the
 * item followed by its reviews, or an ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.library.LibraryDetailResult
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toLibraryModel
import au.com.dortelio.domain.model.LibraryModel

class LibraryReviewsLoader(
    private val repository: WeekScheduleRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val itemId: String,
    private val isRefresh: Boolean
) : suspend (FlowCollector<ApiResult<LibraryDetailResult?>>) -> Unit {
    /**
     * The completion argument is ignored, and the call delegates to the primary constructor.
     */
    constructor(repository: WeekScheduleRequests, centreId: String, userId: String, token: String, itemId: String, isRefresh: Boolean, completion: Continuation<*>?) : this(repository, centreId, userId, token, itemId, isRefresh)

    override suspend fun invoke(collector: FlowCollector<ApiResult<LibraryDetailResult?>>) { with(collector) flow@{
    emit(Loading())

        val api = repository.apiClient
        val result = api.execute { api.service.getLibraryItem(userId, token, centreId, itemId) }


    // Only the first returned entry is used. Its model comes first in the list and each review is
    // mapped after it.
    if (result is SuccessResult && !result.data.isNullOrEmpty()) {
            val libraryList = ArrayList<LibraryModel>()
        val libraryDetailEntity = result.data[0]
            libraryList.add(libraryDetailEntity.toLibraryModel())
        libraryDetailEntity.reviews?.let { reviewsList ->
            if (reviewsList.isNotEmpty()) {
                    libraryList.addAll(reviewsList.map { it.toLibraryModel() })
            }
        }
        val data = LibraryDetailResult(libraryList, isRefresh)
        emit(SuccessResult(data))
    } else {
        // Reached for non-success results and also for a success with null or empty data, in which
        // case the success result's message is passed on.
        emit(ErrorResult(message = (result as ApiResult<*>).message))
    }
    } }
}
