package app.obtarex

import api.ApiResult
import app.sync2.CheckInOutStatusCoroutine
import app.sync2.ScheduleRepository
import app.sync2.TimeSheetLoader
import au.com.dortelio.domain.model.TimeSheetModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The staff time sheets of one day (TimeSheetLoader), as ObtaRexFragment loads them. */
fun ScheduleRepository.getObtaRex(centreId: String, userId: String, token: String, date: String?): Flow<ApiResult<Any?>> =
    flow { TimeSheetLoader(this@getObtaRex, centreId, userId, token, date.orEmpty())(this) }.flowOn(Dispatchers.IO)

/** Saves one staff member's check-in/out of a time sheet row (CheckInOutStatusCoroutine). */
fun ScheduleRepository.updateTimeSheet(centreId: String, userName: String, userId: String, token: String, model: TimeSheetModel): Flow<ApiResult<Boolean>> =
    flow { CheckInOutStatusCoroutine(this@updateTimeSheet, centreId, userName, token, userId, model)(this) }.flowOn(Dispatchers.IO)
