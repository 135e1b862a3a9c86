package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.TimeSheetEntity
import kotlinx.coroutines.flow.flow
import mapper.EntityMapper
import remote.TimeSheetsEntity

/**
 * Emits Loading first, then exactly one ErrorResult or SuccessResult; the list is null when the
 * response has no data.
 */
fun TokenRequests.loadTimeSheets(cdc: String, userId: String, fromDate: String, toDate: String) = flow {
    emit(Loading())
    val user = context.X.execute(TimeSheetsEntity(cdc, userId, fromDate, toDate))
    if (user !is SuccessResult) {
        emit(ErrorResult(user.code, user.message))
        return@flow
    }
    val userList = (user.data as List<TimeSheetEntity>?)?.map { EntityMapper.timeSheetToModel(it) }
    // Orders time sheets by ascending endTime.
    val result = userList?.sortedWith(compareBy { it.endTime })
    emit(SuccessResult(result))
}
