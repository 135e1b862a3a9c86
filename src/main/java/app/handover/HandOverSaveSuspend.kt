/*
 * Saves a child's hand-over. It emits OptionalFieldsModel(true) to the events flow, builds a JSON
 * request from session values and the constructor fields, and sends it through the repository's
 * safeApiCall. The result then goes to handleResult with mutableEvents as its target, so outcomes
 * are reported as events rather than as state.
 */
package app.handover

import kotlinx.coroutines.CoroutineScope
import app.ui.base.handleResult
import au.com.dortelio.ui.handover.HandOverViewModel
import com.google.gson.JsonObject
import me.SessionHolder
import model.OptionalFieldsModel

class HandOverSaveSuspend(
    private val model: HandOverViewModel,
    private val childId: String,
    private val wokeTime: String,
    private val breakfast: String,
    private val sytalioChange: String,
    private val lastBottle: String,
    private val additionalComments: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is emitted before any session read or network call, so collectors get it ahead of
        // the save result.
        model.mutableEvents.emit(OptionalFieldsModel(true))

        val centreId = SessionHolder.centreId
        val userId = SessionHolder.userId
        val token = SessionHolder.userToken
        val fullName = SessionHolder.fullName

        val repository = model.repository
        val json = JsonObject()
        // Session values are read once per call. The session's userId is sent as ParentId and its
        // fullName as Parent.
        json.addProperty("CentreId", centreId)
        json.addProperty("ChildId", childId)
        json.addProperty("ParentId", userId)
        json.addProperty("Parent", fullName)
        json.addProperty("Token", token)
        json.addProperty("WokeTime", wokeTime)
        json.addProperty("Breakfast", breakfast)
        json.addProperty("SytalioChange", sytalioChange)
        json.addProperty("LastBottle", lastBottle)
        json.addProperty("AdditionalComments", additionalComments)
        // The request body wraps the fields under "handover"
        val body = JsonObject()
        body.add("handover", json)

        val result = repository.safeApiCall { repository.service.addChildHandover(body) }
        handleResult(model, model.mutableEvents, result)
    }
}
