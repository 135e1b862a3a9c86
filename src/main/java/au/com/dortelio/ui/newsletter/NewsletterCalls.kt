package au.com.dortelio.ui.newsletter

import api.SuccessResult
import app.adapter.MixedItemAdapter
import app.receiver.ApiClient
import app.sync2.CentreRequests
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.base.BaseActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

// What NewsletterActivity calls: its list comes from CentreRequests variant 0 (the centre's diary
// entries, as the home menu's newsletter group), its rows are MixedItemAdapter kind 9.

val NewsletterViewModel.newsletterRepository: CentreRequests get() = repository

/** The successful answers of the centre's diary request, as the list of newsletters. */
@Suppress("UNCHECKED_CAST")
fun CentreRequests.getNewsletters(centreId: String, uid: String, tkn: String): Flow<List<DiaryModel>> =
    (fetchCentreUser(centreId, uid, tkn) as Flow<Any?>).filterIsInstance<SuccessResult<*>>()
        .map { (it.data as? List<*>).orEmpty().filterIsInstance<DiaryModel>() }

@Suppress("FunctionName")
fun NewsletterAdapter(items: List<DiaryModel>, activity: BaseActivity<*>) = MixedItemAdapter(9, activity, items)

/** Records that the user opened a newsletter (POST newsletter/track). */
suspend fun ApiClient.trackNewsletter(newsletterId: String) = safeApiCall {
    service.trackNewsletter(JsonObject().apply {
        add("activity", JsonObject().apply {
            addProperty("Token", SessionPrefs.getUserToken())
            addProperty("UserId", SessionPrefs.getUserId())
            addProperty("CentreId", SessionPrefs.getCentreId())
            addProperty("PostId", newsletterId)
        })
    })
}
