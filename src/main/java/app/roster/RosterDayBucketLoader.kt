/*
 * Sorts a week's roster rows into per-day groups and emits them on the view model's filterEvents
 * as a FilteredResult. filterWeek passes the chosen filter option straight through.
 * filterNotRostered first waits for the centre's staff list. With a placeholder request and a
 * staff list, each event gets a fresh RosterModel grouped under its title with that weekday's
 * staff bucket. Otherwise the rows go through RosterViewModel.filterRosters.
 */
package app.roster

import au.com.dortelio.domain.model.copy
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.HomePopupModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.roster.RosterViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.OptionalFieldsModel
import java.util.Locale

internal suspend fun loadRosterDayBuckets(
    rosters: List<RosterModel>?,
    isPlaceholder: Boolean,
    allStaff: List<UserModel>?,
    viewModel: RosterViewModel,
    showStaffNames: Boolean,
    staffRoster: String
) {
    // Stays empty when rosters is null or empty, so an empty result is still emitted below.
    val allRosters = arrayListOf<BaseModel>()
    if (!rosters.isNullOrEmpty()) {
        if (isPlaceholder && !allStaff.isNullOrEmpty()) {
            val mondayStaff = arrayListOf<UserModel>()
            val tuesdayStaff = arrayListOf<UserModel>()
            val wednesdayStaff = arrayListOf<UserModel>()
            val thursdayStaff = arrayListOf<UserModel>()
            val fridayStaff = arrayListOf<UserModel>()
            val saturdayStaff = arrayListOf<UserModel>()
            val sundayStaff = arrayListOf<UserModel>()
            for (event in rosters) {
                // The weekday is the first three letters of groupTitle, lowercased, so "Monday"
                // gives "mon"; a title shorter than three characters makes substring throw.
                val day = event.groupTitle.substring(
                    0,
                    3
                ).lowercase(Locale.US)
                val childList = when (day) {
                    "mon" -> mondayStaff
                    "tue" -> tuesdayStaff
                    "wed" -> wednesdayStaff
                    "thu" -> thursdayStaff
                    "fri" -> fridayStaff
                    "sat" -> saturdayStaff
                    else -> sundayStaff
                }
                // The day's bucket is handed to setGroup before this event's missing staff are
                // added to it, and every event on the same weekday shares that bucket.
                allRosters.add(
                    RosterModel().copy(staffId = event.staffId)
                        .apply { setGroup(event.groupTitle, childList) }
                )
                for (staff in allStaff) {
                    /* Check has added staff to roster item */
                    val isExits = event.childList.any {
                        it is HomePopupModel && it.staffId == staff.id
                    }
                    if (isExits) continue
                    /* Add staff to the list of the roster's day */
                    when (day) {
                        "mon" -> mondayStaff
                        "tue" -> tuesdayStaff
                        "wed" -> wednesdayStaff
                        "thu" -> thursdayStaff
                        "fri" -> fridayStaff
                        "sat" -> saturdayStaff
                        "sun" -> sundayStaff
                        else -> null
                    }?.add(staff)
                }
            }
        } else allRosters.addAll(
            (RosterViewModel.filterRosters(viewModel,
                rosters,
                showStaffNames,
                isPlaceholder,
                staffRoster
            ) as List<BaseModel>)
        )
    }
    // showStaffNames is emitted alongside the rows inside FilteredResult.
    viewModel.filterEvents.emit(
        OptionalFieldsModel(
            data = FilteredResult(allRosters, showStaffNames)
        )
    )
}

/**
 * The roster filter's pick (the option's id: my shift, a room's id or staff on leave) applied to the week's rows
 * through loadRosterDayBuckets; its result comes back on filterEvents.
 */
fun RosterViewModel.filterWeek(rosters: List<RosterModel>?, option: String, myShift: String, leaveStaffs: String) {
    // Picking the leave option sets isPlaceholder but passes no staff list, so the rows reach
    // filterRosters with an empty staffRoster; any other option is passed as staffRoster, and an
    // option equal to myShift turns on showStaffNames.
    val leave = option == leaveStaffs
    viewModelScope.launch {
        loadRosterDayBuckets(rosters, leave, null, this@filterWeek, option == myShift, if (leave) "" else option)
    }
}

/** Not rostered on: the centre's staff (staff/getall) loaded, then each day lists those with no shift on it. */
fun RosterViewModel.filterNotRostered(rosters: List<RosterModel>?, centreId: String, uid: String, token: String) {
    viewModelScope.launch {
        // Skips api.Loading emissions and takes the first settled result; its data, cast to a
        // staff list, selects the placeholder branch only when it is non-null and non-empty.
        val staff = settingsStore.fetchCentreUser(centreId, uid, token).first { it !is api.Loading<*> } as api.ApiResult<*>
        @Suppress("UNCHECKED_CAST")
        loadRosterDayBuckets(rosters, true, staff.data as List<UserModel>?, this@filterNotRostered, false, "")
    }
}
