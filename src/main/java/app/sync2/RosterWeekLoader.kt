/*
 * Loads one week of roster data for a user and lays it out as seven day sections, emitting Loading
 * and then either an ErrorResult or a SuccessResult wrapping a RosterResult. load is an extension
 * on FlowCollector, so it must be called with a collector as receiver. It mutates the weekStart
 * Calendar it was given: hour and minute are zeroed and the date is moved forward six days. As a
 * result, the caller's Calendar ends on the seventh day, and a second call with the same instance
 * starts six days later.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.roster.RosterResult
import app.sync.RosterWeekRequest
import app.sync.remote
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.domain.model.UserModel
import kotlinx.coroutines.flow.FlowCollector
import mapper.toRosterModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class RosterWeekLoader(
    private val holder: ScheduleRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val date: String,
    private val weekStart: Calendar,
) {

    suspend fun FlowCollector<ApiResult<*>>.load() {
        emit(Loading<RosterResult>())

        val service = holder.context.remote
        val request = service.execute(RosterWeekRequest(service, centreId, userId, token, date, null))
        if (request !is SuccessResult<*>) {
            emit(
                ErrorResult<RosterResult>(message = request.message)
            )
            // Returning here skips all section building, so the caller's weekStart is left
            // unchanged on failure.
            return
        }

        // Only the first element of the response list is mapped. A null or empty list leaves
        // entity null, which selects the placeholder branch below.
        val entity = if (!request.data.isNullOrEmpty()) {
            request.data[0].toRosterModel()
        } else {
            null
        }

        // Locale.US keeps the weekday and month abbreviations in English whatever the device
        // locale is. The header text spans two lines because of the embedded newline.
        val sectionFormat = SimpleDateFormat("EEE \n MMM dd", Locale.US)
        // Only hour and minute are reset; seconds and milliseconds keep whatever weekStart already
        // held. Those values therefore flow into each header date and into the dates passed to
        // buildHomePopups.
        weekStart.set(Calendar.HOUR_OF_DAY, 0)
        weekStart.set(Calendar.MINUTE, 0)

        // Both branches add exactly seven sections. Each header date follows weekStart, but the
        // data slot order is fixed from Monday to Sunday, so labels and content match only when
        // weekStart is a Monday.
        val result = ArrayList<RosterModel>() // Each day of week
        var gridLines: List<UserModel> = ArrayList()
        // Notes stay empty when no roster entity was returned.
        var notes = entity?.note ?: ""

        // With no entity, each of the seven sections carries only its date header and a null popup
        // list. Both gridLines and the acknowledgements stay empty or null.
        if (entity == null) {
            result.add(
                RosterModel().apply {
                    setGroup(sectionFormat.format(weekStart.time), null)
                }
            )
            weekStart.add(Calendar.DAY_OF_MONTH, 1)
            result.add(
                RosterModel().apply {
                    setGroup(sectionFormat.format(weekStart.time), null)
                }
            )
            weekStart.add(Calendar.DAY_OF_MONTH, 1)
            result.add(
                RosterModel().apply {
                    setGroup(sectionFormat.format(weekStart.time), null)
                }
            )
            weekStart.add(Calendar.DAY_OF_MONTH, 1)
            result.add(
                RosterModel().apply {
                    setGroup(sectionFormat.format(weekStart.time), null)
                }
            )
            weekStart.add(Calendar.DAY_OF_MONTH, 1)
            result.add(
                RosterModel().apply {
                    setGroup(sectionFormat.format(weekStart.time), null)
                }
            )
            weekStart.add(Calendar.DAY_OF_MONTH, 1)
            result.add(
                RosterModel().apply {
                    setGroup(sectionFormat.format(weekStart.time), null)
                }
            )
            weekStart.add(Calendar.DAY_OF_MONTH, 1)
            result.add(
                RosterModel().apply {
                    setGroup(sectionFormat.format(weekStart.time), null)
                }
            )
        } else {
            // Each day is a fresh model copied with the entity title. Its header and popups are
            // built from the current weekStart date before the Calendar is advanced.
            val monday = RosterModel().copy(
                title = entity.title
            ).apply {
                setGroup(
                    sectionFormat.format(weekStart.time),
                    ScheduleRepository.buildHomePopups(entity.mondayTimes, weekStart.time)
                )
            }
            result.add(monday)
            // Advancing the Calendar only after setGroup is what makes each section use its own
            // date. No advance follows Sunday, so the total shift is six days.
            weekStart.add(Calendar.DAY_OF_MONTH, 1)

            val tuesday = RosterModel().copy(
                title = entity.title
            ).apply {
                setGroup(
                    sectionFormat.format(weekStart.time),
                    ScheduleRepository.buildHomePopups(entity.tuesdayTimes, weekStart.time)
                )
            }
            result.add(tuesday)
            weekStart.add(Calendar.DAY_OF_MONTH, 1)

            val wednesday = RosterModel().copy(
                title = entity.title
            ).apply {
                setGroup(
                    sectionFormat.format(weekStart.time),
                    ScheduleRepository.buildHomePopups(entity.wednesdayTimes, weekStart.time)
                )
            }
            result.add(wednesday)
            weekStart.add(Calendar.DAY_OF_MONTH, 1)

            val thursday = RosterModel().copy(
                title = entity.title
            ).apply {
                setGroup(
                    sectionFormat.format(weekStart.time),
                    ScheduleRepository.buildHomePopups(entity.thursdayTimes, weekStart.time)
                )
            }
            result.add(thursday)
            weekStart.add(Calendar.DAY_OF_MONTH, 1)

            val friday = RosterModel().copy(
                title = entity.title
            ).apply {
                setGroup(
                    sectionFormat.format(weekStart.time),
                    ScheduleRepository.buildHomePopups(entity.fridayTimes, weekStart.time)
                )
            }
            result.add(friday)
            weekStart.add(Calendar.DAY_OF_MONTH, 1)

            val saturday = RosterModel().copy(
                title = entity.title
            ).apply {
                setGroup(
                    sectionFormat.format(weekStart.time),
                    ScheduleRepository.buildHomePopups(entity.saturdayTimes, weekStart.time)
                )
            }
            result.add(saturday)
            weekStart.add(Calendar.DAY_OF_MONTH, 1)

            val sunday = RosterModel().copy(
                title = entity.title
            ).apply {
                setGroup(
                    sectionFormat.format(weekStart.time),
                    ScheduleRepository.buildHomePopups(entity.sundayTimes, weekStart.time)
                )
            }
            result.add(sunday)

            if (entity.rosterItems.isNotEmpty()) {
                for (rosterItem in entity.rosterItems) {
                    // Matching is case-insensitive on the full day name. Any value that is not
                    // Monday through Saturday, for example "Mon" or an empty string, falls through
                    // to Sunday.
                    when (rosterItem.dayOfWeek.lowercase(Locale.US)) {
                        "monday" -> monday.rosterItems.add(rosterItem)
                        "tuesday" -> tuesday.rosterItems.add(rosterItem)
                        "wednesday" -> wednesday.rosterItems.add(rosterItem)
                        "thursday" -> thursday.rosterItems.add(rosterItem)
                        "friday" -> friday.rosterItems.add(rosterItem)
                        "saturday" -> saturday.rosterItems.add(rosterItem)
                        else -> sunday.rosterItems.add(rosterItem)
                    }
                }
            }

            // Staff are grouped by role, one role per day column
            if (entity.staffs.isNotEmpty()) {
                val userDniList = ArrayList<UserModel>()
                val userPlayList = ArrayList<UserModel>()
                val userPreSchoolList = ArrayList<UserModel>()
                val userAreaMgrList = ArrayList<UserModel>()
                val userCentreMgrList = ArrayList<UserModel>()
                val userPrinciaplList = ArrayList<UserModel>()
                val userOtherList = ArrayList<UserModel>()

                // Every staff member is marked expanded before grouping.
                for (user in entity.staffs) {
                    user.expanded = true
                    // attendanceDay 1 through 6 map in order onto the Monday through Saturday
                    // sections; any other number, such as 0 or 7, goes to Sunday. For example,
                    // values 2, 2 and 9 put two users under Tuesday and one under Sunday.
                    when (user.attendanceDay) {
                        1 -> userDniList.add(user)
                        2 -> userPlayList.add(user)
                        3 -> userPreSchoolList.add(user)
                        4 -> userAreaMgrList.add(user)
                        5 -> userCentreMgrList.add(user)
                        6 -> userPrinciaplList.add(user)
                        else -> userOtherList.add(user)
                    }
                }

                // childList is cast to a mutable list and extended in place. Each non-empty group
                // gets one createDefaultUser entry ahead of its users, while a day with no
                // matching staff gets neither that entry nor any users.
                if (userDniList.isNotEmpty()) {
                    (monday.childList as MutableList<BaseModel>).apply {
                        add(ScheduleRepository.createDefaultUser())
                        addAll(userDniList)
                    }
                }

                if (userPlayList.isNotEmpty()) {
                    (tuesday.childList as MutableList<BaseModel>).apply {
                        add(ScheduleRepository.createDefaultUser())
                        addAll(userPlayList)
                    }
                }

                if (userPreSchoolList.isNotEmpty()) {
                    (wednesday.childList as MutableList<BaseModel>).apply {
                        add(ScheduleRepository.createDefaultUser())
                        addAll(userPreSchoolList)
                    }
                }

                if (userAreaMgrList.isNotEmpty()) {
                    (thursday.childList as MutableList<BaseModel>).apply {
                        add(ScheduleRepository.createDefaultUser())
                        addAll(userAreaMgrList)
                    }
                }

                if (userCentreMgrList.isNotEmpty()) {
                    (friday.childList as MutableList<BaseModel>).apply {
                        add(ScheduleRepository.createDefaultUser())
                        addAll(userCentreMgrList)
                    }
                }

                if (userPrinciaplList.isNotEmpty()) {
                    (saturday.childList as MutableList<BaseModel>).apply {
                        add(ScheduleRepository.createDefaultUser())
                        addAll(userPrinciaplList)
                    }
                }

                if (userOtherList.isNotEmpty()) {
                    (sunday.childList as MutableList<BaseModel>).apply {
                        add(ScheduleRepository.createDefaultUser())
                        addAll(userOtherList)
                    }
                }

                // gridLines receives the complete staff list in response order, not the grouped
                // lists. It stays empty when there are no staff.
                gridLines = entity.staffs
            }

            // Day entries are distributed by the same case-insensitive day-name rule used for
            // roster items, with unmatched names going to Sunday.
            if (entity.dayEntries.isNotEmpty()) {
                for (child in entity.dayEntries) {
                    when (child.dayOfWeek.lowercase(Locale.US)) {
                        "monday" -> monday.dayEntries.add(child)
                        "tuesday" -> tuesday.dayEntries.add(child)
                        "wednesday" -> wednesday.dayEntries.add(child)
                        "thursday" -> thursday.dayEntries.add(child)
                        "friday" -> friday.dayEntries.add(child)
                        "saturday" -> saturday.dayEntries.add(child)
                        else -> sunday.dayEntries.add(child)
                    }
                }
            }
        }

        // The acknowledgements are null whenever no entity was returned.
        emit(
            SuccessResult<RosterResult>(
                RosterResult(notes, result, gridLines, entity?.acknowledgements)
            )
        )
    }

}
