/*
 * Fetches users and rooms together inside the caller's CoroutineScope, then emits one
 * SuccessResult with the rooms, the first user's room moved to the front.
 */
package app.sync2

import api.ApiResult
import api.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import mapper.toRoomModel
import mapper.toUserModel
import rooms.RoomListData

class UsersAndRoomsLoader(
    private val collector: FlowCollector<ApiResult<*>>,
    private val repository: RoomRepository,
    private val centreId: String,
    private val token: String,
    private val userId: String,
) {
    suspend fun CoroutineScope.run() {
        val users = async {
            FetchDetailCoroutine(
                repository = repository,
                centreId = centreId,
                token = token,
                userId = userId,
            ).load()
        }
        val rooms = async {
            SimpleRequestCall(
                repository = repository,
                centreId = centreId,
                token = token,
                userId = userId,
            ).load()
        }
        // Both fetches are started before either await, so the two requests overlap; null data
        // leaves that list null.
        val resultUser = users.await().data?.map { it.toUserModel() }?.toMutableList()
        val resultRoom = rooms.await().data?.map { it.toRoomModel() }?.toMutableList()
        val roomId = if (resultUser.isNullOrEmpty()) "" else {
            resultUser[0].roomId
        }
        resultRoom?.forEach {
            // Each room's children are set to its full child list before emitting.
            it.children = it.allChildren
        }
        // The user's own room goes first
        resultRoom?.indexOfFirst { it.roomId == roomId }?.takeIf { it >= 0 }
            ?.let {
                // Example: rooms A, B, C with the match at index 1 become B, A, C; an index of -1
                // skips the move.
                resultRoom.removeAt(it).also {
                    resultRoom.add(0, it)
                }
            }
        collector.emit(SuccessResult(RoomListData(resultRoom, false)))
    }
}
