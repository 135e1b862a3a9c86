/*
 * Loads the children not attending on a date and maps them to user models for a flow. It emits
 * Loading, runs the request, and on failure passes the code and message on as an error. On success
 * each entity becomes a UserModel with its rooms as RoomModels, and the list is emitted; it is
 * empty when the response has no data.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.ChildNonAttendEntity
import app.sync.remote
import remote.ChildNonAttendEntities

class ChildNonAttendLoader(
    private val requests: WeekScheduleRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val date: String
) : suspend (FlowCollector<ApiResult<List<UserModel>>>) -> Unit {
    constructor(requests: WeekScheduleRequests, centreId: String, userId: String, token: String, date: String, completion: Continuation<*>?) : this(requests, centreId, userId, token, date)

    override suspend fun invoke(collector: FlowCollector<ApiResult<List<UserModel>>>) { with(requests) { with(collector) flow@{
    emit(Loading())
        val nonAttends = apiClient.holder.let { it.execute(ChildNonAttendEntities(it, centreId, userId, token, date)) }
    if (nonAttends !is SuccessResult) {
        emit(ErrorResult(nonAttends.code, nonAttends.message))
        return@flow
    }
    val modelList = ArrayList<UserModel>()
    val list = nonAttends.data as Collection<*>?
    if (!list.isNullOrEmpty()) {
        val nonAttendEntities = list as List<ChildNonAttendEntity>
        nonAttendEntities.forEach { entity ->
                val model = UserModel().apply { id = entity.id ?: ""; firstName = entity.firstname ?: ""; lastName = entity.surname ?: "" }
            val rooms = entity.rooms
            if (!rooms.isNullOrEmpty()) {
                val roomList = ArrayList<RoomModel>()
                rooms.forEach { room ->
                        val roomModel = RoomModel(room.id ?: "", "", room.id ?: "", room.roomName ?: "", 0, 0, 0, 0, 0, 0, false,
                                ArrayList<UserModel>(), ArrayList<UserModel>(), room.sessionOfCare ?: "", room.feesMatrixId ?: "")

                    roomList.add(roomModel)
                }
                model.rooms = roomList
            }
            modelList.add(model)
        }
    }
    emit(SuccessResult(modelList))
    } } }
}
