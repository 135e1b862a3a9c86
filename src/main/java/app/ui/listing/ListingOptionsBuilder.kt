/*
 * Assembles the staff menu as an ordered list of icon and title entries and publishes it through
 * the view model's listingCount. build first emits a success marker, then adds entries in a fixed
 * order, gating some on the admin staff type, the check-in settings and role, boolean preferences
 * and FeatureFlags, and finally emits the finished list. Flags that hide an entry are tested with
 * != true and flags that add one with == true, so when AppUtils.prefs is null every hideable entry
 * appears and every opt-in entry is absent.
 */
package app.ui.listing

import app.injection.DrawableRes
import app.injection.StringRes
import me.AppUtils
import me.FeatureFlags
import au.com.dortelio.ui.report.listing.ListingViewModel
import model.OptionalFieldsModel

/**
 * Builds the staff listing menu from the stored preferences and emits it to the view model.
 */
class ListingOptionsBuilder(
    private val model: ListingViewModel,
    private val checkInEnabled: Boolean,
    private val role: String
) {

    suspend fun build() {
        // Emitted before any preference is read, so collectors see this success state ahead of the
        // list emitted at the end of build.
        model.listingCount.emit(OptionalFieldsModel(isSuccess = true))
        val listItems = mutableListOf<ListingMenuItem>()
        // A null prefs object or a missing key yields an empty string, which never matches admin,
        // so no time sheet entry is added.
        val staffType = AppUtils.prefs?.getString("pref_staff_type", "").orEmpty()
        if (staffType == "admin") {
            listItems.add(ListingMenuItem(DrawableRes.ic_listing_staft_time_sheet, StringRes.staff_time_sheets))
        }
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_msg, StringRes.staff_message_board))
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_diary, StringRes.staff_communication_diary))
        listItems.add(ListingMenuItem(DrawableRes.ic_trello_board, StringRes.trello_board))
        // With check-in enabled, centre check-in depends only on the strict flag and staff
        // check-in only on the role; the else branch applies the same two tests only when the
        // phone-no-centre-check-in flag is not true. E.g. check-in disabled with that flag true
        // adds neither entry, whatever the role.
        if (checkInEnabled) {
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_STRICT_CENTRE_CHECKIN", false) != true) {
                listItems.add(ListingMenuItem(DrawableRes.ic_listing_check_in, StringRes.centre_check_in))
            }
            // The role must equal one of these two strings exactly, including case and spacing.
            if (role == "centre checkin" || role == "signin") {
                listItems.add(ListingMenuItem(DrawableRes.ic_listing_room, StringRes.staff_check_in))
            }
        } else {
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false) != true) {
                if (AppUtils.prefs?.getBoolean(
                        "PREF_CONFIG_STRICT_CENTRE_CHECKIN", false
                    ) != true
                ) {
                    listItems.add(ListingMenuItem(DrawableRes.ic_listing_check_in, StringRes.centre_check_in))
                }
                if (role == "centre checkin" || role == "signin") {
                    listItems.add(ListingMenuItem(DrawableRes.ic_listing_room, StringRes.staff_check_in))
                }
            }
        }
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_check_list, StringRes.check_list))
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_ATTENDANCE_ON_TASKS", false) == true) {
            // The three-argument form passes ic_listing_report as a middle drawable between icon
            // and title, as each report-style entry below does.
            listItems.add(
                ListingMenuItem(
                    DrawableRes.ic_listing_attend,
                    DrawableRes.ic_listing_report,
                    StringRes.title_attendance
                )
            )
        }
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_HIDE_DAILY_INFO", false) != true) {
            listItems.add(
                ListingMenuItem(
                    DrawableRes.ic_listing_info,
                    DrawableRes.ic_listing_report,
                    StringRes.daily_info
                )
            )
        }
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_DONT_SHOW_SLEEP", false) != true) {
            listItems.add(
                ListingMenuItem(
                    DrawableRes.ic_listing_sleep,
                    DrawableRes.ic_listing_report,
                    StringRes.sleep_check
                )
            )
        }
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_BOTTLE_FEATURE", false) == true) {
            // Built by property assignment because this entry also carries receiptIcon, a fourth
            // value beyond the icon, sub-icon and title the other report entries set.
            listItems.add(
                ListingMenuItem().apply {
                    title = StringRes.title_bottle
                    icon = DrawableRes.ic_listing_bottle
                    subIcon = DrawableRes.ic_listing_report
                    receiptIcon = DrawableRes.ic_listing_bottle_receipt
                }
            )
        }
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_SYTALIO_CHANGE_FEATURE", false) == true) {
            listItems.add(
                ListingMenuItem(
                    DrawableRes.ic_listing_sytalio,
                    DrawableRes.ic_listing_report,
                    StringRes.sytalio_changes
                )
            )
        }
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_SUNSCREEN_REPORT", false) == true) {
            listItems.add(
                ListingMenuItem(
                    DrawableRes.ic_listing_sunscreen,
                    DrawableRes.ic_listing_report,
                    StringRes.sunscreen_application
                )
            )
        }
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_HIDE_TEMPERATURE", false) != true) {
            listItems.add(
                ListingMenuItem(
                    DrawableRes.ic_listing_thermometer,
                    DrawableRes.ic_listing_report,
                    StringRes.temperature_checks
                )
            )
        }
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_dietary, StringRes.title_allergies))
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", false) == true) {
            listItems.add(ListingMenuItem(DrawableRes.ic_listing_curriculum, StringRes.curriculum_program))
        }
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_roster, StringRes.view_centre_roster))
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_qip, StringRes.view_centre_qip))
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_feedback, StringRes.staff_reflections))
        listItems.add(ListingMenuItem(DrawableRes.ic_staff_document, StringRes.staff_document))
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_meeting, StringRes.staff_meeting_minutes))
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_check_list, StringRes.evacuation_checklist))
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_incident, StringRes.injury_reports))
        // Medication and forms depend on FeatureFlags rather than on stored preferences.
        if (FeatureFlags.isMedicationEnabled()) {
            listItems.add(ListingMenuItem(DrawableRes.ic_menu_medication, StringRes.medication_reports))
        }
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_hazard, StringRes.hazard_maintain))
        if (FeatureFlags.isFormsEnabled()) {
            listItems.add(ListingMenuItem(DrawableRes.ic_listing_form, StringRes.forms))
        }
        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_SWAPSHOP", false) == true) {
            listItems.add(ListingMenuItem(DrawableRes.ic_listing_market, StringRes.swap_shop))
        }
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_schooling, StringRes.schooling_online))
        listItems.add(ListingMenuItem(DrawableRes.ic_listing_library, StringRes.book_library))
        listItems.add(ListingMenuItem(DrawableRes.ic_staff_directory, StringRes.staff_directory))
        // Trace with prefs null, check-in enabled and role signin: message board, diary, the board
        // entry, centre check-in, staff check-in, checklist, daily info, sleep, temperature,
        // allergies, the seven fixed staff entries, hazard and the final three make 21 entries,
        // plus up to two from FeatureFlags.
        model.listingCount.emit(OptionalFieldsModel(data = listItems))
    }
}
