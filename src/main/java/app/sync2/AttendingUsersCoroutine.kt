/*
 * Loads the attending users of a centre for one date and emits them through the collector: first
 * Loading, then either an error or a list sorted by name. Reports and users are fetched
 * concurrently with async in the caller's scope, and both are awaited before they are merged. Each
 * attending user takes the sleep entries of the first report whose childId matches its id before
 * it is converted to a model.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.comparator.SleepComparator
import mapper.toUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.attendingUsers(
        collector: FlowCollector<ApiResult<Any?>>,
        noticeRequests: NoticeRequests,
        centreId: String,
        centreName: String,
        token: String,
        selectedDate: String
) {

    collector.emit(Loading())

    val reportResult = async {
        fetchReports(noticeRequests, centreId, centreName, token, selectedDate)
    }

    val userResult = async {
        fetchUsers(noticeRequests, centreId, centreName, token, selectedDate)
    }

    val reportOutput = reportResult.await()

    val userOutput = userResult.await()

    val users = userOutput.data

    // A null or empty user list ends the flow with an error even when reports arrived, since
    // reports alone produce nothing.
    if (users.isNullOrEmpty()) {

        collector.emit(ErrorResult(message = ""))

        return

    }

    val userList = users.filter {
        it.isAttending
    }

    val reportEntities = reportOutput.data

    val userModels = userList.map {

        val userId = it.id

        // indexOfFirst gives -1 when no report matches and null when reports are missing, so both
        // cases are checked below; unmatched users keep their existing sleep value.
        val reportIndex = reportEntities?.indexOfFirst { entity ->
            entity.childId == userId
        }

        if (reportEntities != null && reportIndex != null && reportIndex >= 0) {

            // This assigns into the user object itself, so sorting the list below changes that
            // shared list in place.
            it.sleep = reportEntities[reportIndex].sleep

            val sleep = it.sleep

            // Lists of zero or one entry are left unsorted.
            val isSleep = sleep != null && sleep.size > 1

            if (isSleep) sleep.sortWith(SleepComparator(10))

        }

        it.toUserModel()

    }

    val sortedList = userModels.sortedWith(compareBy { it.name })

    collector.emit(SuccessResult(sortedList))

}
