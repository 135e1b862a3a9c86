package app.ui.access

import api.ApiResult
import app.receiver.TaggedHolder

/** Sends the request-access email (TaggedHolder.postUserEmail: POST users/requestaccessv2). */
suspend fun TaggedHolder.requestAccess(email: String): ApiResult<*> = postUserEmail(email) as ApiResult<*>
