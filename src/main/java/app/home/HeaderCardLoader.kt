/*
 * Each loader launches a coroutine in the view model's scope and calls the remote channel of
 * userRepository. It then passes one result to handleResult with its own state holder: uiState,
 * menuState or badgeCount. The first helper takes the first element when a response body is a
 * list.
 */
package app.home

import androidx.lifecycle.viewModelScope
import api.SuccessResult
import app.mapper.toInfoModel
import app.mapper.toUserModel
import app.sync.call
import app.sync.remote
import app.ui.base.handleResult
import au.com.dortelio.entity.InfoEntity
import au.com.dortelio.entity.UserEntity
import au.com.dortelio.ui.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * The daytime parent's header card: the signed-in parent (parents/details/get) goes to uiState
 * and the weather at the centre's region (centres/weather/{CentreId}/{location}, as
 * ReportRequests.getInfo reads it) to menuState, where HomeEventObserver modes 3 and 4 patch the card.
 */
object HeaderCardLoader {

    @JvmStatic
    fun loadUser(vm: HomeViewModel, userId: String, token: String, centreId: String) {
        vm.viewModelScope.launch {
            val holder = vm.userRepository.channelHolder.remote
            val result = holder.call { getParentDetails(centreId, userId, token) }
            // An empty list or null data leaves user as null. The raw result is then passed on as
            // it is, so a success with no parent reaches uiState unmapped.
            val user = (result as? SuccessResult<*>)?.data?.let { first(it) } as UserEntity?
            vm.handleResult(vm.mutableUiState, if (user != null) SuccessResult(toUserModel(user)) else result)
        }
    }

    @JvmStatic
    fun loadInfo(vm: HomeViewModel, centreId: String, region: String) {
        vm.viewModelScope.launch {
            val holder = vm.userRepository.channelHolder.remote
            val result = holder.call { getCentreWeather(centreId, region) }
            // Unlike loadUser, a success with no weather entry still becomes SuccessResult(null)
            // for menuState. Only non-success results pass through unchanged.
            val info = (result as? SuccessResult<*>)?.data?.let { first(it) } as InfoEntity?
            vm.handleResult(vm.mutableMenuState, if (info != null || result is SuccessResult<*>) SuccessResult(info?.toInfoModel()) else result)
        }
    }

    /**
     * The centre's rooms for the timeline's room filter (centres/rooms), to badgeCount where
     * HomeEventObserver mode 1 builds the popup.
     */
    @JvmStatic
    fun loadRooms(vm: HomeViewModel, centreId: String, userId: String, token: String) {
        vm.viewModelScope.launch {
            val holder = vm.userRepository.channelHolder.remote
            val result = holder.call { getCentreRooms(centreId, userId, token) }
            // The rooms come as a raw ResponseBody, not a mapped entity. A failed call, or a
            // success with a null body, goes straight to badgeCount.
            val body = (result as? SuccessResult<*>)?.data as okhttp3.ResponseBody?
            if (body == null) {
                vm.handleResult(vm.mutableBadgeCount, result)
                return@launch
            }
            val type = object : com.google.gson.reflect.TypeToken<List<au.com.dortelio.entity.RoomEntity>>() {}.type
            val rooms: List<au.com.dortelio.entity.RoomEntity> =
                com.google.gson.Gson().fromJson(body.string(), type) ?: emptyList()
            vm.handleResult(vm.mutableBadgeCount, SuccessResult(rooms.map { app.mapper.toRoomModel(it) }))
        }
    }

    /**
     * A non-list value is returned as it is, and an empty list gives null.
     */
    private fun first(data: Any): Any? = if (data is List<*>) data.firstOrNull() else data
}
