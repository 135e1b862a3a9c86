/*
 * Runs getBookingWaitlist with the centre, user and token inside the holder's call block and
 * returns its result.
 */
package app.sync2

import app.sync.call
import app.sync.remote

suspend fun executeQueryCoroutine(
    apiHolder: TokenHolder,
    centreId: String,
    userId: String,
    token: String
) = apiHolder.token.holder.call { getBookingWaitlist(centreId, userId, token) }

