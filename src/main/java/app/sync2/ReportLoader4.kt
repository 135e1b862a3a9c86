/*
 * Fetches reports and flattens them into one list in which each child that has bottles is followed
 * by those bottles. BottleDetailsLoader is the flow body that forwards its constructor values to
 * ReportLoader4 when invoked. Loading is emitted first, then either the flattened list or the
 * failed result's code and message.
 */
package app.sync2

import android.support.v4.media.session.h_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ReportModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

private suspend fun FlowCollector<ApiResult<List<ReportModel>>>.ReportLoader4(
    services: h_2,
    parentId: String,
    userId: String,
    token: String,
    roomId: String
) {
    emit(Loading())

    // Only the first value the getReports flow emits is examined, and anything other than
    // SuccessResult goes to the error branch.
    when (val response =
        (services.X as ReportRepository).getReports(
            parentId,
            userId,
            token,
            roomId,
            false
        ).first()
    ) {
        is SuccessResult -> {
            val children = response.data?.children
            val list = arrayListOf<ReportModel>()
            // Children without bottles are skipped. Each kept child is marked selected and its
            // bottles get its childId, then the child and its bottles are appended in order:
            // children A with bottles A1 and A2 and B with none give [A, A1, A2].
            if (!children.isNullOrEmpty()) {
                children.forEach {
                    if (it.bottles.isNotEmpty()) {
                        it.isSelected = true
                        it.bottles.forEach { sleep -> sleep.childId = it.childId }
                        list.apply {
                            add(it)
                            addAll(it.bottles)
                        }
                    }
                }
            }
            // A null or empty children list still succeeds, with an empty list.
            emit(SuccessResult(list))
        }

        else -> emit(ErrorResult(code = response.code, message = response.message))
    }
}

/**
 * The flow body of the bottle details screen's room choice (LanreZaActivity): the room's children that
 * have bottles, each followed by its bottles (ReportLoader4).
 */
class BottleDetailsLoader(
    private val services: h_2, private val centreId: String, private val userId: String, private val token: String, private val roomId: String
) : suspend (FlowCollector<ApiResult<List<ReportModel>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<List<ReportModel>>>) =
        collector.ReportLoader4(services, centreId, userId, token, roomId)
}
