/*
 * Loads a class's children and their reports and flattens them into one display list. Two calls
 * run in order: children through ChildRepository.getChildren passed to kn0.Y, then reports through
 * a ReportRequest, and a failure in either emits an ErrorResult and stops. The list holds one
 * header ReportModel per child followed by that child's reports.
 */
package app.sync2

import android.support.v4.media.session.h_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.state.TypedHolder
import app.sync.ContextHolder
import app.sync.ReportRequest
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.ReportEntity
import com.google.android.gms.internal.ads.kn0
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper
import sorting.ListComparator

internal suspend fun FlowCollector<ApiResult<*>>.fetchReports(
    holder: TypedHolder,
    centreId: String,
    userToken: String,
    userId: String,
    classId: String,
    yearLevel: String,
) {
    emit(Loading())

    val childrenR = kn0.Y(
        (holder.data as ChildRepository).getChildren(
            centreId,
            userToken,
            userId,
            classId,
            false,
        ),
    ) as ApiResult<*>

    if (childrenR !is SuccessResult) {
        emit(
            ErrorResult(
                code = childrenR.code,
                message = childrenR.message,
            ),
        )

        return
    }

    // Null children data ends early with an empty list, so the report request is never made.
    if (childrenR.data == null) {
        emit(SuccessResult(data = ArrayList<Any>()))

        return
    }

    val models = run {
        // The report request takes yearLevel but not classId; narrowing to this class's children
        // happens through the childId match below.
        val service = (holder.target as h_2).X as ContextHolder
        service.execute(
            ReportRequest(
                service,
                centreId,
                userToken,
                userId,
                yearLevel,
                null,
            ),
        )
    }

    if (models !is SuccessResult) {
        emit(ErrorResult(code = models.code, message = models.message))

        return
    }

    val list = ArrayList<Any>()
    val reports = models.data
    // Null report data also yields an empty list, without the child header rows.
    if (reports != null) {
        // the sorted copy is used for each child's reports
        val sorted = (reports as Iterable<Any?>).sortedWith(ListComparator(9))
        (childrenR.data as List<UserModel>).forEach { child ->
            val reportModel = ReportModel().copy(
                isSunscreen = child.isSunscreen,
                id = child.id,
                staffComments = child.staffComments,
            )
            // Every child header row starts selected.
            reportModel.isSelected = true
            list.add(reportModel)

            (sorted as List<ReportEntity>)
                .filter { it.childId == child.id }
                .map(EntityMapper::toReportModel)
                .let(list::addAll)
        }
    }

    emit(SuccessResult(data = list))
}
