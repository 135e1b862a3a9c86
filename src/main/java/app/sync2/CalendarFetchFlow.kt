/*
 * Builds the body of a flow that loads one month's calendar for a centre and user. It emits
 * Loading, runs a CalendarFetchAction through the repository's remote context, and reads the
 * response body as a string. When the f_2.e check passes, the string is parsed with Gson and each
 * entity is mapped to a calendar model. When the check fails, the flow emits the invalid_user
 * error, and a failed request emits its own code and message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.CalendarFetchAction
import app.sync.remote
import au.com.dortelio.entity.CalendarEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toCalendarModel
import okhttp3.ResponseBody

class CalendarFetchFlow(
    private val repository: RequestFactory,
    private val year: String,
    private val month: String,
    private val centreId: String,
    private val userId: String,
    private val token: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Takes a continuation that it never uses and passes every other argument to the primary
     * constructor.
     */
    constructor(repository: RequestFactory, year: String, month: String, centreId: String, userId: String, token: String, completion: Continuation<*>?) : this(repository, year, month, centreId, userId, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{

    emit(Loading())
        val context = repository.context.remote

    val result = context.execute(
            CalendarFetchAction(context, year, month, centreId, userId, token)
    )

    if (result is SuccessResult) {
            // The body is read once; a null body yields a null string rather than an exception.
            val calendarRaw = (result.data as ResponseBody?)?.string()
        if (f_2.e(calendarRaw)) {

            var calendarEntity: List<CalendarEntity>? = null
            try {
                // If Gson returns null, calendarEntity stays null, and the emitted SuccessResult
                // then carries null instead of an empty list.
                val converted: List<CalendarEntity>? = Gson().fromJson(calendarRaw, CalendarListType().type)
                calendarEntity = converted
            } catch (iex: Exception) {
                // Unparseable body is treated as an empty calendar
                calendarEntity = ArrayList<CalendarEntity>()
            }

                val calendarModel = calendarEntity?.map { it.toCalendarModel() }

            emit(SuccessResult(calendarModel))
        } else
            emit(ErrorResult(StringRes.invalid_user))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
    } }
}
