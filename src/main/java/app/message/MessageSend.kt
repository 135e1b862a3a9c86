package app.message

import api.ApiResult
import app.sync2.EventRequests
import app.sync2.MessageSender
import au.com.dortelio.domain.model.MessageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The message send request (app.sync2.MessageSender) as a flow: Loading, then the result. */
internal fun EventRequests.messageSend(centreId: String, userId: String, token: String, message: MessageModel): Flow<ApiResult<Any?>> =
    flow { MessageSender(this@messageSend, centreId, userId, token, message)(this) }
