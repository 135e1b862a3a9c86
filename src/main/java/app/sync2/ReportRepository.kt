package app.sync2

import api.ApiResult
import api.Loading
import app.report.DailyChildResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterNot

/** The report requests under the name ReportLoader4 gives them (the view model's h_2 holds a ReportRequestFactory). */
typealias ReportRepository = ReportRequestFactory

/**
 * createRoomFlow under the name ReportLoader4 calls: a room's children with their day (DailyChildResult).
 * ReportLoader4 takes the first value as the answer, so the loading state is left out; the buffer lets
 * FetchReportsAction finish its emissions when that first value ends the collection.
 */
@Suppress("UNCHECKED_CAST")
fun ReportRequestFactory.getReports(centreId: String, userId: String, token: String, roomId: String, refresh: Boolean): Flow<ApiResult<DailyChildResult>> =
    (createRoomFlow(centreId, userId, token, roomId, refresh) as Flow<ApiResult<DailyChildResult>>).buffer().filterNot { it is Loading }
