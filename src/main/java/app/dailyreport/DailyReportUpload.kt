/*
 * Builds one JSON object per report row and sends the array through loadDailyInfo. Each object
 * carries the row's Id and the session's centre id. It also holds only the field picked by
 * mealType, a string resource id, plus a note for meal entries. A loading marker goes to
 * loadingState before the loop, and every row is collapsed as it is added.
 */
package app.dailyreport

import me.SessionHolder
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import model.OptionalFieldsModel
import au.com.dortelio.R

internal suspend fun DailyReportUpload(model: DailyViewModel, data: List<ReportModel>, mealType: Int) {
    // Emitted before any JSON is built, so collectors see loading before loadDailyInfo is called.
    model.loadingState.emit(OptionalFieldsModel(true))
    val reportDaily = JsonArray()

    data.forEach {
        val reportModel = JsonObject()
        reportModel.addProperty("Id", it.id)
        reportModel.addProperty("CentreId", SessionHolder.getCentreId())

        // Each branch writes its value property and yields a note key and text. For example,
        // R.string.lunch_2 adds Lunch2 and then Lunch2Note. An unmatched mealType adds nothing, so
        // that row has only Id and CentreId.
        val (key, description) = when (mealType) {
            R.string.morning_tea    -> {
                reportModel.addProperty("MorningTea", it.morningTeaText)
                "MorningTeaNote" to it.morningTeaNote
            }
            R.string.lunch          -> {
                reportModel.addProperty("Lunch1", it.lunch1Text)
                "Lunch1Note" to it.lunch1Note
            }
            R.string.lunch_2        -> {
                reportModel.addProperty("Lunch2", it.lunch2Text)
                "Lunch2Note" to it.lunch2Note
            }
            R.string.afternoon_tea  -> {
                reportModel.addProperty("AfternoonTea", it.afternoonTeaText)
                "AfternoonTeaNote" to it.afternoonTeaNote
            }
            R.string.dinner         -> {
                reportModel.addProperty("Dinner", it.dinnerText)
                "DinnerNote" to it.dinnerNote
            }
            R.string.late_snack     -> {
                reportModel.addProperty("LateSnack", it.lateSnakeText)
                "LateSnackNote" to it.lateSnackNote
            }
            R.string.breakfast      -> {
                reportModel.addProperty("Breakfast", it.breakfastText)
                "BreakfastNote" to it.breakfastNote
            }
            // Non-meal entries have no note, so they yield an empty key and the note step below is
            // skipped.
            R.string.water          -> {
                reportModel.addProperty("Water", it.water)
                "" to ""
            }
            R.string.milk           -> {
                reportModel.addProperty("Milk", it.milk)
                "" to ""
            }
            R.string.daily_bottle   -> {
                reportModel.addProperty("Bottle", it.bottleText)
                "" to ""
            }
            R.string.daily_sunscreen_am -> {
                reportModel.addProperty("SunscreenAm", it.sunScreenAm)
                "" to ""
            }
            R.string.daily_sunscreen_pm -> {
                reportModel.addProperty("SunscreenPm", it.sunScreenPm)
                "" to ""
            }
            R.string.report_insect_repellent -> {
                reportModel.addProperty("InsectRepellent", it.insectRepellent)
                "" to ""
            }
            else -> "" to ""
        }

        // An empty key marks a branch without a note, which keeps a property with an empty name
        // out of the object.
        if (key.isNotEmpty()) {
            reportModel.addProperty(key, description)
        }

        reportDaily.add(reportModel)
        // This changes the caller's ReportModel objects, so the collapse is visible outside this
        // function.
        it.isExpanded = false
    }
    // The array holds one object per input row, in input order; an empty list sends an empty
    // array.
    model.loadDailyInfo(reportDaily, false)
}
