package app.norrotia

import api.ApiResult
import app.mapper.toDayAvailabilityModel
import app.mapper.toUserModel
import app.sync2.RequestFactory2
import app.sync2.WeekScheduleRequests
import app.sync2.emitCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The casual booking screen's loads (NorroTiaActivity): the parent's children with the rooms each
 * may be booked into (GET bookings/children/rooms), and a room's vacancies, one day each, for a
 * month (GET bookings/vacancy/monthly) or for the week starting at weekStart (GET bookings/vacancy).
 */
fun RequestFactory2.getChildren(centreId: String, parentId: String, token: String): Flow<ApiResult<Any?>> =
    flow { emitCall(context.holder, { getBookingChildrenRooms(centreId, parentId, token) }) { l -> l.map { toUserModel(it) } } }
        .flowOn(Dispatchers.IO)

fun WeekScheduleRequests.getAvailability(
    isMonth: Boolean, centreId: String, uid: String, token: String, roomId: String,
    weekStart: String = "", year: Int = 0, month: Int = 0,
): Flow<ApiResult<Any?>> = flow {
    if (isMonth) emitCall(apiClient.holder, { getMonthlyVacancy(centreId, uid, token, roomId, year, month) }) { l -> l.map { it.toDayAvailabilityModel() } }
    else emitCall(apiClient.holder, { getVacancy(centreId, uid, token, roomId, weekStart) }) { l -> l.map { it.toDayAvailabilityModel() } }
}.flowOn(Dispatchers.IO)
