package remote

import api.ApiService
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.RoomEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the centre's rooms (GET centres/rooms) and emits loading, then the rooms as RoomModels,
 * or the error, to the collector.
 */
suspend fun emitRooms(api: ApiService, centreId: String, userId: String, token: String, collector: FlowCollector<Any?>) {
    // Loading goes out before the request starts, and exactly one result follows it.
    collector.emit(Loading<Any>())
    val result = try {
        val response = api.getCentreRooms(centreId, userId, token)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            // The anonymous TypeToken subclass keeps the generic List<RoomEntity> type at runtime,
            // so Gson builds RoomEntity elements rather than maps.
            val type = object : TypeToken<List<RoomEntity>>() {}.type
            // string() reads the whole body into memory. A body of JSON null parses to null and
            // becomes an empty list, which is a success with no rooms.
            val rooms: List<RoomEntity> = Gson().fromJson(body.string(), type) ?: emptyList()
            SuccessResult(rooms.map { app.mapper.toRoomModel(it) })
        } else ErrorResult<Any>(message = response.message())
    } catch (e: Exception) {
        // An exception from the request, the body read or parsing becomes an ErrorResult carrying
        // the exception's message.
        ErrorResult<Any>(message = e.message)
    }
    collector.emit(result)
}
