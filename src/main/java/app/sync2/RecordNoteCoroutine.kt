/*
 * Records a staff note about a child: emits Loading, builds a JSON body of token, note text,
 * staff, child and centre fields, passes it to JsonBuilder.wrap with the centre id and the key
 * notes, calls addNote, and emits whether the server confirmed it.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

class RecordNoteCoroutine constructor(
    private val dataSource: RequestFactory,
    private val centreId: String,
    private val centreName: String,
    private val staffId: String,
    private val staffName: String,
    private val token: String,
    private val childId: String,
    private val childName: String,
    private val notes: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(dataSource: RequestFactory, centreId: String, centreName: String, staffId: String, staffName: String, token: String, childId: String, childName: String, notes: String, completion: Continuation<*>?) : this(dataSource, centreId, centreName, staffId, staffName, token, childId, childName, notes)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val provider = dataSource.context
        val jsonObject = JsonObject()
            jsonObject.addProperty("Token", token)
            jsonObject.addProperty("Notes", notes)
            jsonObject.addProperty("StaffId", staffId)
            jsonObject.addProperty("MediaUrl", "")
            jsonObject.addProperty("Child", childName)
            jsonObject.addProperty("ChildId", childId)
            jsonObject.addProperty("Staff", staffName)
            jsonObject.addProperty("Centre", centreName)
        val updatedJson = JsonBuilder.wrap(jsonObject, "CentreId", centreId, "notes", jsonObject)
        // If the context does not hold a ContextHolder, this cast throws before any request is
        // sent, after Loading has already been emitted.
        val holder = provider.value as ContextHolder
        when (val result = holder.execute { holder.binding.addNote(updatedJson) }) {
            is SuccessResult -> {
                // The emitted Boolean is true only when the result text equals "recorded"; a null
                // body gives false.
                collector.emit(SuccessResult((result.data as BaseEntity?)?.result == "recorded"))
            }
            else -> collector.emit(ErrorResult(result.code, result.message))
        }
    }
}
