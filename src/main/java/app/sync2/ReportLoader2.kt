/*
 * Loads a centre's reports and flattens them into one list for display, grouped by child. It emits
 * Loading, fetches the reports through safeApiCall on the session client, and sorts them in place.
 * It then adds a selected ReportModel header before each child's first report, with every report
 * mapped by toEntityModel after it. The collector gets one success list or an ErrorResult.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.toEntityModel

class ReportLoader2(
    private val session: CentreRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String
) {
    suspend operator fun invoke(c: FlowCollector<ApiResult<List<Any>>>) {
        c.emit(Loading())
        val remote = session.client.X
        val result = remote.safeApiCall { remote.fetchReport(centreId, userId, token) }
        when (result) {
            is SuccessResult -> {
                val list = ArrayList<Any>()
                val v = result.data
                // A null or empty result still emits a success, carrying an empty list.
                if (!v.isNullOrEmpty()) {
                    // Sorted in place by class, room, child name, child id, then date; Kotlin's compareBy
                    // orders null values first.
                    v.sortWith(
                        compareBy(
                            ReportEntity::className,
                            ReportEntity::roomName,
                            ReportEntity::child,
                            ReportEntity::childId,
                            ReportEntity::date
                        )
                    )
                    // Holds the last child id seen. Because childId comes after class, room and
                    // child name in the sort, a child's reports are adjacent only if those earlier
                    // keys match. For example, child "A" listed under two room names gets two
                    // headers.
                    var temp = ""
                    for (i in v) {
                        // A selected header row goes before the first report of each child
                        if (i.childId != temp) {
                            // Every report must have a non-null childId here, since a null one
                            // differs from temp and makes !! throw.
                            temp = i.childId!!
                            // The header copies only the child name, id, room name and room id,
                            // turning missing values into empty strings.
                            val child = ReportModel().copy(
                                child = i.child ?: "",
                                id = i.childId ?: "",
                                roomName = i.roomName ?: "",
                                roomId = i.roomId ?: ""
                            ).apply { isSelected = true }
                            list.add(child)
                        }
                        list.add(i.toEntityModel())
                    }
                }
                c.emit(SuccessResult(list))
            }
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
