package app.tracking

import api.ApiResult
import app.receiver.TaggedHolder
import app.sync.ContextHolder
import com.google.gson.JsonObject

/** The tracking calls of TrackViewModel's analytics source (a TaggedHolder over a ContextHolder). */
private val TaggedHolder.api: ContextHolder get() = value as ContextHolder

/** Marks an incident report viewed (POST tasks/galneza/update). */
suspend fun TaggedHolder.doMarkViewed(payload: JsonObject): ApiResult<*> =
    api.execute { api.binding.updateGalneZa(payload) }

/** Records that the user opened a post (POST media/activity/track). */
suspend fun TaggedHolder.setupRecordUserActivity(payload: JsonObject): ApiResult<*> =
    api.execute { api.binding.trackMediaActivity(payload) }

/** Records that the user read a centre document (POST centre/documents/acknowledge). */
suspend fun TaggedHolder.doUpdateDocumentUser(payload: JsonObject): ApiResult<*> =
    api.execute { api.binding.acknowledgeCentreDocument(payload) }
