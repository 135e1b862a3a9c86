/*
 * Fetches the daily reports for a program and emits them as a DailyChildResult. It emits Loading,
 * runs a FetchReportsRequest on the remote service, and reads the reply body as a string. A body
 * that fails the f_2.e check ends the action with the invalid_user error. Otherwise Gson parses
 * the body into report entities and maps each one to a report model.
 */
package app.sync2

import kotlin.coroutines.Continuation
import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.mapper.toReportModel
import app.report.DailyChildResult
import app.report.json.ReportEntityDeserializer
import app.sync.remote
import app.sync.FetchReportsRequest
import au.com.dortelio.entity.ReportEntity
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

class FetchReportsAction(
    private val factory: ReportRequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val programId: String,
    private val refresh: Boolean
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The completion parameter is ignored.
     */
    constructor(factory: ReportRequestFactory, centreId: String, userId: String, token: String, programId: String, refresh: Boolean, completion: Continuation<*>?) : this(factory, centreId, userId, token, programId, refresh)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())
        val service = factory.context.remote
    val request = service.execute(FetchReportsRequest(service, token, centreId, userId, programId, null))

    if (request !is SuccessResult) {
        emit(ErrorResult(message = request.message))
        return@flow
    }

        // When the success data is null, body is null and is still passed to the check below.
        val body = request.data?.string()

    if (!f_2.e(body)) {
        emit(ErrorResult(StringRes.invalid_user))
        return@flow
    }

    // Registering ReportEntityDeserializer makes Gson build each ReportEntity through that
    // deserializer instead of by reflection.
    val gson = GsonBuilder()
        .registerTypeAdapter(
            ReportEntity::class.java,
            ReportEntityDeserializer()
        )
        .create()

    try {
        // The anonymous TypeToken keeps the List<ReportEntity> element type, which a plain class
        // literal would lose through erasure.
        val list = gson.fromJson<List<ReportEntity>>(body, object : TypeToken<List<ReportEntity>>() {}.type)
        val mapped = list.map {
                toReportModel(it)
        }
            // The refresh flag is passed through unchanged, so callers can tell a refresh from a
            // first load.
            val result = DailyChildResult(ArrayList(mapped), refresh)
        emit(SuccessResult(result))
    } catch (e: Exception) {
        // Unparseable reports still complete with an empty result
        val result = DailyChildResult(null, refresh)
        emit(SuccessResult(result))
    }
    } }
}
