/*
 * Loads staff time sheets for one report date. The raw response body is read as a JSON string,
 * parsed with Gson into TimeSheetEntity records, filtered to that date, mapped to TimeSheetModel
 * and sorted by keys chosen from ObtaRexActivity.sortMode. No Loading state is emitted; the
 * collector gets one SuccessResult list or one ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.R
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.entity.TimeSheetEntity
import au.com.dortelio.ui.obtarex.ObtaRexActivity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toTimeSheetModel
import sorting.TimeSheetSortKeys

class TimeSheetLoader(
    val scheduleRepository: ScheduleRepository,
    val centreId: String,
    val userId: String,
    val token: String,
    val reportDate: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(scheduleRepository: ScheduleRepository, centreId: String, userId: String, token: String, reportDate: String, completion: Continuation<*>?) : this(scheduleRepository, centreId, userId, token, reportDate)

    override suspend fun invoke(flowCollector: FlowCollector<ApiResult<Any?>>) {
        val baseEntityResult = scheduleRepository.context.remote.call { getStaffTimesheet(centreId, userId, token, reportDate) }
        if (baseEntityResult is SuccessResult) {
            val responseBody = baseEntityResult.data
            // A null data body gives a null string, which then goes into the check below.
            val jsonString = responseBody?.string()
            if (f_2.e(jsonString)) {
                val gson = Gson()
                // TimeSheetListType supplies the full generic list type through its type property,
                // which a plain class literal would lose to erasure, so Gson builds
                // TimeSheetEntity elements.
                val typeToken = TimeSheetListType()
                // A parse that yields null falls back to an empty list.
                val listFromGson: ArrayList<TimeSheetEntity> = gson.fromJson(jsonString, typeToken.type) ?: ArrayList()
                var mappedResults = ArrayList<TimeSheetModel>()
                for (timeSheet in listFromGson) {
                    // Entries are kept only when reportDate matches the requested string exactly,
                    // so a date in any other format is dropped.
                    if (timeSheet.reportDate == reportDate) {
                        mappedResults.add(toTimeSheetModel(timeSheet))
                    }
                }
                // The sort keys depend on the mode chosen on the staff time sheets screen
                if (mappedResults.isNotEmpty()) {
                    mappedResults = ArrayList(
                            mappedResults.sortedWith(
                                    if (ObtaRexActivity.sortMode == 0) {
                                        // Mode 0 sorts by three default keys, each one breaking
                                        // ties left by the key before it; any other mode value
                                        // uses the two alternate keys.
                                        compareBy(
                                                TimeSheetSortKeys.DEFAULT_PRIMARY,
                                                TimeSheetSortKeys.DEFAULT_SECONDARY,
                                                TimeSheetSortKeys.DEFAULT_TERTIARY
                                        )
                                    } else {
                                        compareBy(
                                                TimeSheetSortKeys.ALTERNATE_PRIMARY,
                                                TimeSheetSortKeys.ALTERNATE_SECONDARY
                                        )
                                    }
                            )
                    )
                }
                flowCollector.emit(SuccessResult(mappedResults))
            } else {
                // When the check on the body string fails, the flow reports invalid_user instead
                // of an empty list.
                flowCollector.emit(
                        ErrorResult(R.string.invalid_user)
                )
            }
        } else {
            // A failed call forwards only its message, not its code.
            flowCollector.emit(
                    ErrorResult(
                            message = baseEntityResult.message
                    )
            )
        }
    }
}
