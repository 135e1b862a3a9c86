/*
 * Loads the centre's users and derives the room entries from them. It emits Loading, then either
 * one ErrorResult or a SuccessResult holding the users and rooms. Users are mapped and marked
 * selected first. They are then scanned in order to collect distinct rooms, which are sorted by
 * name and framed by fixed entries.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.people.PeopleChildrenRoomsResult
import app.sync.remote
import app.sync.FetchUsersCall
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toUserModel

class RoomListLoader(
    private val host: EventRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val headerName: String,
    private val secondaryList: List<String>?,
    private val secondaryName: String,
    private val selectedUsers: List<UserModel>?
) : suspend (FlowCollector<ApiResult<PeopleChildrenRoomsResult>>) -> Unit {
    constructor(host: EventRequests, centreId: String, userId: String, token: String, headerName: String, secondaryList: List<String>?, secondaryName: String, selectedUsers: List<UserModel>?, completion: Continuation<*>?) : this(host, centreId, userId, token, headerName, secondaryList, secondaryName, selectedUsers)

    override suspend fun invoke(collector: FlowCollector<ApiResult<PeopleChildrenRoomsResult>>) { with(collector) flow@{
        emit(Loading())
        val ctx = host.channelHolder.remote
        val result = ctx.execute(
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

        val userList = ArrayList<UserModel>()
        val entities = result.data
        if (entities != null) {
            for (e in entities) {
                val model = toUserModel(e)
                // A user is selected when selectedUsers holds an entry with the same id; a null
                // selectedUsers leaves every user unselected.
                val found = selectedUsers?.find { it.id == model.id }
                model.isSelected = found != null
                userList.add(model)
            }
        }

        // Build room list
        val rooms = ArrayList<BaseModel>()
        val seenRoomIds = ArrayList<String>()
        for (user in userList) {
            // Each user adds at most one room: the primary room if its id and name are non-empty
            // and its id is unseen, otherwise the second room under the same checks. For example,
            // A in r1, then B in r1 with second room r2, gives r1 and r2. A user whose r1 is new
            // adds only r1 at that step.
            if (user.roomId.isNotEmpty() && user.roomName.isNotEmpty() && !seenRoomIds.contains(user.roomId)) {
                seenRoomIds.add(user.roomId)
                val room = RoomModel(user.roomId, "", user.roomId, user.roomName, 0, 0, 0, 0, 0, 0, false, ArrayList<UserModel>(), ArrayList<UserModel>(), "", "").apply { selected = true }
                rooms.add(room)
            } else if (user.secondRoomId.isNotEmpty() && user.secondRoomName.isNotEmpty() && !seenRoomIds.contains(user.secondRoomId)) {
                seenRoomIds.add(user.secondRoomId)
                val room = RoomModel(user.secondRoomId, "", user.secondRoomId, user.secondRoomName, 0, 0, 0, 0, 0, 0, false, ArrayList<UserModel>(), ArrayList<UserModel>(), "", "").apply { selected = true }
                rooms.add(room)
            }
        }

        // Only RoomModel instances are in the list here, so the cast holds. Sorting before the
        // fixed entries are inserted keeps them at the ends.
        rooms.sortBy { (it as RoomModel).roomName }

        // Sentinel rooms
        rooms.add(0, RoomModel("", "", "", headerName, 0, 0, 0, 0, 0, 0, false, ArrayList<UserModel>(), ArrayList<UserModel>(), "", "").apply { selected = true })
        // The header entry, with empty ids, is at index 0 and selected; an unselected entry named
        // secondaryName is added last only when secondaryList is non-empty.
        if (!secondaryList.isNullOrEmpty()) {
            rooms.add(rooms.size, RoomModel("", "", "", secondaryName, 0, 0, 0, 0, 0, 0, false, ArrayList<UserModel>(), ArrayList<UserModel>(), "", ""))
        }

        emit(SuccessResult(PeopleChildrenRoomsResult(userList, rooms)))
    } }
}
