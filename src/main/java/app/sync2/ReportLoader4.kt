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

    // Only the first value emitted by getReports is used.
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
            if (!children.isNullOrEmpty()) {
                children.forEach {
                    // Children with no bottles are dropped. Each kept child is marked selected and
                    // followed directly by its bottles, each given the child's childId, which
                    // builds a flat list.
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
            // Missing or empty children still give a success with an empty list.
            emit(SuccessResult(list))
        }

        else -> emit(ErrorResult(code = response.code, message = response.message))
    }
}
