package app.ui.listing

import api.ApiResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import app.sync2.ReportRequests
import app.sync2.RequestFactory
import au.com.dortelio.entity.UserEntity
import au.com.dortelio.ui.report.listing.ListingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/*
 * What the staff listing (TaskListingFragment) loads on every resume: the staff member's check-in
 * role, which ListingOptionsBuilder needs next to the stored preferences, and the listing state.
 */

/**
 * The signed-in staff member's last check-in action ("centre checkin", "signin", ...) from their
 * staff record (GET staff/get); empty when it cannot be read.
 */
fun RequestFactory.appPreferenceFlow(centreId: String, userId: String, token: String): Flow<String> = flow {
    val result = context.remote.call { getStaffMember(centreId, userId, userId, token) }
    val staff = (result as? SuccessResult<*>)?.data as List<*>?
    emit((staff?.firstOrNull() as UserEntity?)?.status.orEmpty())
}.flowOn(Dispatchers.IO)

/** Builds the listing menu for the staff member's role (ListingOptionsBuilder, emitted to listingCount). */
class ListingLoadCollector(private val model: ListingViewModel) {
    suspend fun setPreferences(preference: String, isTeacherModeActive: Boolean, isTablet: Boolean) =
        ListingOptionsBuilder(model, isTeacherModeActive, preference).build()
}

val ListingViewModel.listingLoadCollector: ListingLoadCollector get() = ListingLoadCollector(this)

/** The listing's state request: loading, then the staff message board's unread state (GET staff/messageboard/unread). */
fun ReportRequests.updateCacheState(centreId: String, userId: String, token: String): Flow<ApiResult<*>> = flow {
    emit(Loading<Any?>())
    emit(channelHolder.remote.call { getUnreadMessages(centreId, userId, token) })
}.flowOn(Dispatchers.IO)

/** Each listing state goes to listingState (ListingStatesLoader): loading, then the unread count or a message on error. */
suspend fun ListingViewModel.onCacheStateLoaded(state: ApiResult<*>) = ListingStatesLoader(this).invoke(state)
