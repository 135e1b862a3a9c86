package app.dailyreport

import app.ui.base.SuspendAction
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel

/**
 * Saves the selected children's daily info for one section (sectionRes, the section's label):
 * DailyReportUpload sends each row's value and note of that section through
 * DailyViewModel.loadDailyInfo.
 */
class DailySectionSave(
    private val vm: DailyViewModel,
    private val items: List<ReportModel>?,
    private val sectionRes: Int,
    continuation: Any?,
) : SuspendAction() {
    override suspend fun run(value: Any?) {
        DailyReportUpload(vm, items.orEmpty(), sectionRes)
    }
}
