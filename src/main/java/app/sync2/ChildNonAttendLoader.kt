package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.ChildNonAttendEntity
import kotlinx.coroutines.flow.flow
import remote.ChildNonAttendEntities

fun WeekScheduleRequests.loadChildNonAttends(dtf: String, date: String, church: String, type: String) = flow {
    emit(Loading())
    val nonAttends = api.holder.execute(ChildNonAttendEntities(dtf, date, church, type))
    if (nonAttends !is SuccessResult) {
        emit(ErrorResult(nonAttends.code, nonAttends.message))
        return@flow
    }
    val modelList = ArrayList<UserModel>()
    // Null or empty data still ends in success, with an empty list rather than an error.
    val list = nonAttends.data as Collection<*>?
    if (!list.isNullOrEmpty()) {
        val nonAttendEntities = list as List<ChildNonAttendEntity>
        nonAttendEntities.forEach { entity ->
            val model = UserModel().copy(id = entity.id ?: "", firstname = entity.firstname ?: "", surname = entity.surname
                    ?: "")
            val rooms = entity.rooms
            // A child with no rooms keeps whatever rooms value UserModel() starts with.
            if (!rooms.isNullOrEmpty()) {
                val roomList = ArrayList<RoomModel>()
                rooms.forEach { room ->
                    val roomModel = RoomModel().copy(id = room.id ?: "", feesMatrixId = room.feesMatrixId
                            ?: "", roomId = room.id ?: "", roomName = room.roomName ?: "", sessionOfCare = room.sessionOfCare
                            ?: "")
                    roomList.add(roomModel)
                }
                model.rooms = roomList
            }
            modelList.add(model)
        }
    }
    emit(SuccessResult(modelList))
}
