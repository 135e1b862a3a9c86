/*
 * Fetches one record by id through the ContextHolder taken from the repository's session holder,
 * and returns the raw ApiResult with no Loading value or mapping.
 */
package app.sync2

import android.support.v4.media.session.h_2
import api.ApiResult
import app.sync.ContextHolder
import app.sync.fetchById
import account.AccountRepository

class FetchByIdCoroutine constructor(
    private val source: AccountRepository,
    private val centreId: String,
    private val token: String,
    private val id: String
) {
    suspend operator fun invoke(): ApiResult<*> {
        val provider = source.sessionHolder
        // The cast throws ClassCastException when X holds anything other than a ContextHolder.
        val holder = provider.X as ContextHolder
        return holder.execute {
            fetchById(holder, centreId, token, id)
        }
    }
}
