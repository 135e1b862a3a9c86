package app.sync2

import app.receiver.TaggedHolder
import remote.SafeApiCaller
import remote.SaveRecordCall
import store.RepositoryProvider

class SaveRecord(
    private val repository: RepositoryProvider,
    private val centreId: String,
    private val token: String,
    private val userId: String
) {

    suspend operator fun invoke(): Any? {
        // Holder must be a TaggedHolder and its api a SafeApiCaller, or the casts throw
        // ClassCastException.
        val holder = repository.holder as TaggedHolder
        val api = holder.api as SafeApiCaller

        return api.safeCall(SaveRecordCall(api, centreId, token, userId, null))
    }
}
