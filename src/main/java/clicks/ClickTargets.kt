package clicks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The menu screen ClickDispatcher kind 0 (expand/collapse all groups) acts on. */
typealias MenuFragment = au.com.dortelio.ui.menu.MenuFragment

/** ProgramDetailActivity's name for ClickDispatcher (kind 7: pick the evaluation media). */
typealias ActivityClickListener = ClickDispatcher

// The views and lists ClickDispatcher reads under its own names (kinds 16, 19 and 21).

/** The not-attending dates text. */
val bindings.ActivityNotAttendingBinding.txtDates get() = notAttendanceTvDate

/** The staff meeting's attendance answers. */
val databinding.ActivityStaffMeetingDetailsBinding.cbAttending get() = meetingDetailRbAttending
val databinding.ActivityStaffMeetingDetailsBinding.cbApologies get() = meetingDetailRbApologies

/** The tag-people filter pop-up's chip groups and apply button. */
val databinding.ChildFilterDialogBinding.roomChipGroup get() = chipGroupRooms
val databinding.ChildFilterDialogBinding.tagChipGroup get() = chipGroupTags
val databinding.ChildFilterDialogBinding.applyButton get() = btnOk

/** Every child tag, shown as the filter's tag chips. */
@Suppress("UNCHECKED_CAST")
val au.com.dortelio.ui.tagpeople.TagPeopleActivity.tags: List<au.com.dortelio.domain.model.ChildTagModel>
    get() = allTags as List<au.com.dortelio.domain.model.ChildTagModel>

/** A room chip's text. */
val au.com.dortelio.domain.model.RoomModel.name: String get() = roomName ?: ""

/** Shows the sunscreen reports again, sorted for the report type just chosen (kind 20). */
fun au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity.showItems(items: List<*>?) = bindReports(items)

/** The preview's download: its permission request, download view model and file (kind 5). */
@Suppress("UNCHECKED_CAST")
val app.media.PreviewFragment.permissionLauncher
    get() = resultLauncher as androidx.activity.result.ActivityResultLauncher<String>
val app.media.PreviewFragment.downloadViewModel
    get() = viewModel.value as au.com.dortelio.ui.base.viewmodel.DownloadViewModel
val app.media.PreviewFragment.fileUrl: String get() = url ?: ""

/**
 * Sends the signed-in staff member's answer ("Attending" or "Apologies") to a staff meeting
 * (kind 18) with AttendanceUpdateJob (POST the staffMeeting update); the outcome goes to the
 * screen's state.
 */
fun au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsViewModel.respondToMeeting(meetingId: String, type: String) {
    val job = app.sync2.AttendanceUpdateJob(
        repository, app.ui.listing.SessionPrefs.getCentreId(), app.ui.listing.SessionPrefs.getUserId(),
        app.ui.listing.SessionPrefs.getUserToken(), me.SessionHolder.fullName, meetingId, type
    )
    kotlinx.coroutines.flow.flow<api.ApiResult<Boolean>> { job.invoke(this) }
        .onEach { app.ui.base.handleResult(this, mutableState, it) }
        .launchIn(viewModelScope)
}

/** StaffMeetingDetailsActivity holds its view model as a ViewModelLazy. */
fun androidx.lifecycle.ViewModelLazy<*>.respondToMeeting(meetingId: String, type: String) =
    (value as au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsViewModel).respondToMeeting(meetingId, type)
