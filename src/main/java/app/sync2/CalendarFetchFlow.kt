package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.CalendarFetchAction
import app.sync.ContextHolder
import au.com.dortelio.entity.CalendarEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper
import ot.k0_2

/**
 * Emits Loading first, then exactly one success or error result.
 */
suspend  fun FlowCollector<ApiResult>.fetchCalendar(
    repository: RequestFactory,
    startDate: String,
    endDate: String,
    centreId: String,
    familyId: String,
    token: String
) {

    emit(Loading())
    val context = repository.context.value as ContextHolder

    val result = context.execute(
        CalendarFetchAction(context, startDate, endDate, centreId, familyId, token)
    )

    if (result is SuccessResult) {
        val calendarRaw = (result.data as k0_2?)?.y()
        // When the check on the raw body fails, the caller gets invalid_user rather than the
        // server's code and message.
        if (f_2.e(calendarRaw)) {

            var calendarEntity: List<CalendarEntity>? = null
            try {
                // Gson returns null for a null or empty body, so success can carry a null list
                // rather than an empty one.
                val converted: List<CalendarEntity>? = Gson().fromJson(calendarRaw, CalendarListType().type)
                calendarEntity = converted
            } catch (iex: Exception) {
                // Unparseable body is treated as an empty calendar
                calendarEntity = ArrayList<CalendarEntity>()
            }

            val calendarModel = calendarEntity?.map { EntityMapper.toCalendarModel(it) }

            emit(SuccessResult(calendarModel))
        } else
            emit(ErrorResult(StringRes.invalid_user))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
}
