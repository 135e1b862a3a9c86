package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.people.PeopleChildrenRoomsResult
import app.sync.ContextHolder
import app.sync.FetchUsersCall
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.EntityMapper

class RoomListLoader(
    private val host: GarnoToRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val headerName: String,
    private val secondaryList: List<String>?,
    private val secondaryName: String,
    private val selectedUsers: List<UserModel>?
) {

    /**
     * Cold flow: the fetch runs on each collection, emitting Loading first, then exactly one
     * success or error result.
     */
    fun load(): Flow<ApiResult<PeopleChildrenRoomsResult>> = flow {
        emit(Loading())
        val ctx = host.repository.dataSource as ContextHolder
        val result = ctx.call(
            FetchUsersCall(
                ctx,
                centreId,
                userId,
                token,
                null,
            )
        )
        if (result !is SuccessResult) {
            emit(ErrorResult(result.error, result.message))
            return@flow
        }

        val userList = mutableListOf<UserModel>()
        val entities = result.data
        if (entities != null) {
            for (e in entities) {
                val model = EntityMapper.toUserModel(e)
                // Selection is matched by id; a null selectedUsers leaves every user unselected.
                val found = selectedUsers?.find { it.id == model.id }
                model.isSelected = found != null
                userList.add(model)
            }
        }

        // Build room list
        val rooms = mutableListOf<BaseModel>()
        val seenRoomIds = ArrayList<String>()
        for (user in userList) {
            // Each user adds at most one room. The second room is checked only when the first is
            // not added, and rooms with an empty id or name are skipped.
            if (user.roomId.isNotEmpty() && user.roomName.isNotEmpty() && !seenRoomIds.contains(user.roomId)) {
                seenRoomIds.add(user.roomId)
                val room = RoomModel().copy(id = user.roomId, name = user.roomName).apply { isSelected = true }
                rooms.add(room)
            } else if (user.secondRoomId.isNotEmpty() && user.secondRoomName.isNotEmpty() && !seenRoomIds.contains(user.secondRoomId)) {
                seenRoomIds.add(user.secondRoomId)
                val room = RoomModel().copy(id = user.secondRoomId, name = user.secondRoomName).apply { isSelected = true }
                rooms.add(room)
            }
        }

        // Only RoomModel instances are in the list, so the cast holds. Sorting runs before the
        // header is inserted at index 0, so the header stays first. The secondary entry goes last,
        // and only when secondaryList has items.
        rooms.sortBy { (it as RoomModel).name }

        // Sentinel rooms
        rooms.add(0, RoomModel().copy(roomName = headerName, name = headerName).apply { isSelected = true })
        if (!secondaryList.isNullOrEmpty()) {
            rooms.add(rooms.size, RoomModel().copy(roomName = secondaryName, name = secondaryName))
        }

        emit(SuccessResult(PeopleChildrenRoomsResult(userList, rooms)))
    }
}
