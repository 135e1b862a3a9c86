/*
 * Fetches booked casuals for a centre and user and returns the call's result directly, without
 * emitting Loading.
 */
package app.sync2

import app.sync.call
import app.sync.remote

class RequestJob(
    private val repo: TokenHolder,
    private val centreId: String,
    private val userId: String,
    private val token: String
) {

    suspend fun invoke() = repo.token.holder.call { getBookedCasuals(centreId, userId, token) }

}
