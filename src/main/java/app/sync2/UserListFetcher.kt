/*
 * Loads a centre's staff, sorts them by name, and flags the staff who already appear in a supplied
 * user list. It takes the first value of the repository's fetchCentreUser flow, then emits exactly
 * one SuccessResult after Loading.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.UserModel
import receiver.BoardRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class UserListFetcher(
    private val repository: BoardRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val userList: List<UserModel>?,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: BoardRepository, centreId: String, userId: String, token: String, userList: List<UserModel>?, completion: Continuation<*>?) : this(repository, centreId, userId, token, userList)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {

        collector.emit(Loading())

        // Only the first value of the flow is used. Any value that is not a SuccessResult is
        // treated as a failure.
        val result = repository.centreRequests.fetchCentreUser(centreId, userId, token).first() as ApiResult<*>

        if (result !is SuccessResult) {
            // A failure never surfaces as an error. An empty list is emitted instead, so callers
            // cannot tell a failure from a centre with no staff.
            collector.emit(SuccessResult(arrayListOf<UserModel>()))
            return
        }

        val centreStaffs = result.data as ArrayList<UserModel>?
        if (centreStaffs == null) {
            collector.emit(SuccessResult(arrayListOf<UserModel>()))
            return
        }

        if (centreStaffs.size > 1) {
            // sortWith sorts in place, so the list held in result.data is reordered as well.
            centreStaffs.sortWith(compareBy { it.name })
        }

        // Mark the staff members that are already in the given user list
        if (!userList.isNullOrEmpty()) {
            // Matching compares user.userId with staff.id, and break stops at the first matching
            // staff member. With users [A] and staff [A, A], only the first A is flagged.
            for (user in userList) {
                for (staff in centreStaffs) {
                    if (user.userId == staff.id) {
                        staff.isSelected = true
                        break
                    }
                }
            }
        }

        collector.emit(SuccessResult(centreStaffs))
    }
}
