/*
 * Routes room-booking results into the view model's rosterLoadState through handleResult.
 */
package app.roster

import api.ApiResult
import app.ui.base.handleResult
import app.sync2.RoomRequests
import au.com.dortelio.ui.roster.RosterViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun RosterViewModel.updateRosterLoadState(it: ApiResult<Any>) {
    handleResult(this@updateRosterLoadState.rosterLoadState, it)
}

/** Loads the centre's rooms into rosterLoadState, where the filter popup is built from them. */
fun RosterViewModel.loadRooms(centreId: String, uid: String, token: String) {
    // Each emission from fetchRoomBookings is cast and handed to updateRosterLoadState; collection
    // runs in viewModelScope, so it stops when that scope is cancelled.
    @Suppress("UNCHECKED_CAST")
    RoomRequests(rosterRepository.channelHolder, 0).fetchRoomBookings(centreId, uid, token)
        .onEach { updateRosterLoadState(it as ApiResult<Any>) }.launchIn(viewModelScope)
}
