package app.menu

import account.AccountRepository
import au.com.dortelio.R
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.DiaryModel
import app.sync2.buildHomeMenu
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The parent's menu: the groups HomeMenuBuilder emits (family account, forms, curriculum,
 * newsletters, centre), run in a scope of its own with a collector, as FormSubmitter runs it. The
 * centre group also gets the rows MenuFragment opens that HomeMenuBuilder does not build: portfolio
 * (type "portfolio") and invite family members (matched by titleResId).
 */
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
    var groups: List<BaseModel> = ArrayList()
    coroutineScope {
        buildHomeMenu(loyaltyProgram, excursion, portfolio, curriculum, dailyDiary, hideInvoices, centreId, userId, userToken,
            hideSubsidyCalculator, hideParentingNews, newsTitle, welteRex, reEnrolTitle, loyalty, hideRoster, facebookUrl,
            FlowCollector { groups = it.data.orEmpty() }, this@buildParentMenu)
    }
    // The centre group is the last one HomeMenuBuilder emits.
    val centre = groups.last().childList
    if (portfolio) centre.add(menuRow(R.string.portfolio, "portfolio"))
    centre.add(menuRow(R.string.invite_family_members))
    return groups
}

private fun menuRow(titleResId: Int, type: String = ""): DiaryModel =
    DiaryModel(
        "", "", type, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        0f, titleResId, -1, false, false, false, false, false, null, null, null,
        ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>()
    )
