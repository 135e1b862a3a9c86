package app.menu

import account.AccountRepository
import au.com.dortelio.R
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.DiaryModel
import app.sync2.buildHomeMenu
import java.util.Calendar
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The parent's menu. The home menu build (HomeMenuBuilder, in a scope of its own with a collector,
 * as FormSubmitter runs it) loads the parent's family and stores the children's ids and names
 * (pref_child_ids, pref_child_name) that tagging, forms and excursion permissions read. The rows
 * shown are built on the device from the centre's feature switches: one expanded group whose rows
 * are DiaryModels. A row's type tells MenuFragment how to open it ("parenting", "ccs", "qip",
 * "portfolio", or "" for rows matched by titleResId); document holds its link.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountRepository.buildParentMenu(
    loyaltyProgram: Boolean,
    excursion: Boolean,
    portfolio: Boolean,
    curriculum: Boolean,
    dailyDiary: Boolean,
    hideInvoices: Boolean,
    centreId: String,
    userId: String,
    userToken: String,
    hideSubsidyCalculator: Boolean,
    hideParentingNews: Boolean,
    newsTitle: String,
    welteRex: Boolean,
    reEnrolTitle: String,
    loyalty: Boolean,
    hideRoster: Boolean,
    facebookUrl: String,
): List<BaseModel> {
    coroutineScope {
        buildHomeMenu(loyaltyProgram, excursion, portfolio, curriculum, dailyDiary, hideInvoices, centreId, userId, userToken,
            hideSubsidyCalculator, hideParentingNews, newsTitle, welteRex, reEnrolTitle, loyalty, hideRoster, facebookUrl,
            FlowCollector {}, this@buildParentMenu)
    }
    val rows = ArrayList<DiaryModel>()
    if (!hideParentingNews) rows.add(menuRow(-1, newsTitle, "parenting"))
    if (!hideInvoices) rows.add(menuRow(R.string.statement_invoices, "", "ccs"))
    if (portfolio) rows.add(menuRow(R.string.portfolio, "", "portfolio"))
    rows.add(menuRow(R.string.library))
    rows.add(menuRow(R.string.useful_document))
    rows.add(menuRow(R.string.helpful_websites))
    rows.add(menuRow(R.string.view_centre_qip))
    if (!hideRoster) rows.add(menuRow(R.string.view_centre_roster))
    if (welteRex) {
        // The re-enrolment row is for next calendar year, e.g. "Re-enrol for 2027" during 2026.
        val nextYear = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.get(Calendar.YEAR)
        rows.add(menuRow(-1, "$reEnrolTitle $nextYear"))
    }
    rows.add(menuRow(R.string.invite_family_members))
    if (facebookUrl.isNotEmpty()) rows.add(menuRow(R.string.facebook_url, "", "", facebookUrl))
    rows.add(menuRow(R.string.show_more))
    return arrayListOf(BaseModel("", R.string.centre, rows, true))
}

private fun menuRow(titleResId: Int, title: String = "", type: String = "", document: String = ""): DiaryModel =
    DiaryModel(
        "", title, type, "", "", document, "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        0f, titleResId, -1, false, false, false, false, false, null, null, null,
        ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>()
    )
