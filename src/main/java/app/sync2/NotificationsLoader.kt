/*
 * Loads one page of notifications for a user, room and centre, and reports Loading and then either
 * an error or the mapped page to the collector.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper
import app.sync.ContextHolder as ApiService
import app.sync.NotificationsFetch
import notification.NotificationsResult

class NotificationsLoader(
    private val repository: ReportRequestFactory,
    private val userId: String, private val roomId: String, private val centreId: String, private val pageIndex: Int, private val pageSize: Int, private val forceRefresh: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<NotificationsResult>>) {
        collector.emit(Loading())
        val service = repository.context.X as ApiService
        val response = service.execute(NotificationsFetch(service, userId, roomId, centreId, pageIndex, pageSize))
        if (response !is SuccessResult<*>) {
            collector.emit(ErrorResult(response.code, response.message))
            return
        }
        // Each entity is mapped with EntityMapper, null data gives a null list, and forceRefresh
        // travels unchanged with the list.
        collector.emit(SuccessResult(NotificationsResult(response.data?.map { EntityMapper.mapNotification(it) }, forceRefresh)))
    }
}
