/*
 * Gets the API caller by casting the repository's holder and then its value. A wrong type throws
 * ClassCastException. It returns the raw result of executing SaveRecordCall with centre, token and
 * user.
 */
package app.sync2

import app.receiver.TaggedHolder
import app.sync.ContextHolder as SafeApiCaller
import app.sync.LoadUserListCall as SaveRecordCall
import account.AccountRepository as RepositoryProvider

class SaveRecord(
    private val repository: RepositoryProvider,
    private val centreId: String,
    private val token: String,
    private val userId: String
) {

    suspend operator fun invoke(): Any? {
        val holder = repository.holder as TaggedHolder
        val api = holder.value as SafeApiCaller

        return api.execute(SaveRecordCall(api, centreId, token, userId, null))
    }
}
