package app.sync2

import app.sync.ContextHolder
import app.sync.GetRoomCall

class RoomDetailLoader(
    private val holder: BookingRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
) {
    /**
     * Returns the raw GetRoomCall result without emitting anything. The caller handles the loading
     * state and errors.
     */
    suspend fun load() = (holder.apiClient.contextHolder as ContextHolder)
        .let {
            it.execute(
                GetRoomCall(
                    it,
                    centreId,
                    userId,
                    token,
                    null,
                )
            )
        }
}
