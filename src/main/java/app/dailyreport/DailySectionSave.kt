package app.dailyreport

import app.ui.base.SuspendAction
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Saves the selected children's daily info for one section (sectionRes, the section's label) by
 * sending their ids, like a single row tap does, through DailyViewModel.loadDailyInfo.
 * The section's own values are kept on the models (the adapter writes them as they are entered).
 */
class DailySectionSave(
    private val vm: DailyViewModel,
    private val items: List<ReportModel>?,
    private val sectionRes: Int,
    continuation: Any?,
) : SuspendAction() {
    override suspend fun run(value: Any?) {
        val payload = JsonArray()
        items.orEmpty().forEach { model ->
            payload.add(JsonObject().apply {
                addProperty("Id", model.id)
                addProperty("CentreId", SessionPrefs.getCentreId())
            })
        }
        if (payload.size() > 0) {
            vm.loadDailyInfo(payload, true)
        }
    }
}
