/*
 * Builds the home menu state by handing menu visibility flags, user details, version strings and
 * the account repository to HomeMenuBuilder, together with the receiving collector. The call runs
 * inside coroutineScope, so this suspend function returns only after any coroutine launched in
 * that scope has finished. A failure in one of those coroutines cancels the others and is rethrown
 * here.
 */
package app.sync2

import account.AccountRepository
import api.ApiResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResult<MenuInitModel>>.FormSubmitter(
    showForms: Boolean,
    showCurriculum: Boolean,
    showDiaries: Boolean,
    showReports: Boolean,
    prioritizeReports: Boolean,
    showDocBank: Boolean,
    appAboutLink: String,
    textDirectInbox: String,
    userRole: String,
    showNews: Boolean,
    showNotification: Boolean,
    memberVersion: String,
    showChildren: Boolean,
    userEmail: String,
    showVersionTitle: Boolean,
    canUpdateGroupName: Boolean,
    compVersion: String,
    accountRepository: AccountRepository
) {
    // Inside this block this is the CoroutineScope, so the scope is passed as scope = this and the
    // collector has to be named as this@FormSubmitter.
    coroutineScope {
        HomeMenuBuilder(
            showForms = showForms,
            showCurriculum = showCurriculum,
            showDiaries = showDiaries,
            showReports = showReports,
            prioritizeReports = prioritizeReports,
            showDocBank = showDocBank,
            appAboutLink = appAboutLink,
            textDirectInbox = textDirectInbox,
            userRole = userRole,
            showNews = showNews,
            showNotification = showNotification,
            memberVersion = memberVersion,
            showChildren = showChildren,
            userEmail = userEmail,
            showVersionTitle = showVersionTitle,
            canUpdateGroupName = canUpdateGroupName,
            compVersion = compVersion,
            collector = this@FormSubmitter,
            accountRepository = accountRepository,
            scope = this
        )
    }
}
