package app.ui.actions

import api.ApiResult
import app.sync.call
import app.sync.remote
import app.sync2.EventRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The staff menu's search (the menu lists rooms with their children): the children matching
 * [text] (GET children/search), as one ApiResult.
 */
fun EventRequests.searchMenu(centreId: String, userId: String, token: String, text: String): Flow<ApiResult<*>> =
    flow<ApiResult<*>> { emit(channelHolder.remote.call { searchChildren(centreId, userId, token, text) }) }
        .flowOn(Dispatchers.IO)
