/*
 * Deletes one bottle entry on the server. run reads the centre id, user id and token from
 * SessionHolder, nests them with the given child and bottle ids under a "bottle" key, and sends
 * the body through the remote of the view model's report channel holder.
 */
package app.lanreza

import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
import com.google.gson.JsonObject
import me.SessionHolder
import app.sync.call
import app.sync.remote

class DeleteBottleCoroutine(
    private val viewModel: LanreZaViewModel,
    private val childId: String,
    private val bottleId: String,
) {
    suspend fun run() {
        val centreId = SessionHolder.getCentreId()
        val userId = SessionHolder.getUserId()
        val userToken = SessionHolder.getUserToken()
        val repository = viewModel.reportRequests.channelHolder
        val bottle = JsonObject()
        bottle.addProperty("FedById", userId)
        bottle.addProperty("Token", userToken)
        bottle.addProperty("Id", bottleId)
        bottle.addProperty("CentreId", centreId)
        bottle.addProperty("ChildId", childId)
        // The request body wraps the bottle fields under "bottle"
        val body = JsonObject()
        body.add("bottle", bottle)
        // run neither returns nor inspects the result of this call, so a caller learns nothing
        // about the outcome from it.
        repository.remote.call { deleteBottleRecord(body) }
    }
}
