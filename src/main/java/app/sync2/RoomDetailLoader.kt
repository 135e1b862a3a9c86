/*
 * Fetches room data by casting the tagged holder's value to a ContextHolder and running one
 * GetRoomCall; the result is returned as is, with no Loading step.
 */
package app.sync2

import app.receiver.TaggedHolder
import app.sync.ContextHolder
import app.sync.GetRoomCall

class RoomDetailLoader(
    private val holder: TaggedHolder,
    private val centreId: String,
    private val userId: String,
    private val token: String,
) {
    suspend fun load() = (holder.value as ContextHolder)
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
