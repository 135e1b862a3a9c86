/*
 * Filters the fragment's diaries by the menu item id held in key and posts the result to
 * DalveLixListUpdate on the main thread. It runs as a suspend lambda over a CoroutineScope whose
 * scope argument is not read. When diaries is null, null is posted.
 */
package app.dalvelix

import au.com.dortelio.R
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.DiaryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class DiaryTypeFilter(private val fragmentThis: DalveLixFragment, private val key: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, and this constructor just delegates to the primary
     * one.
     */
    constructor(fragmentThis: DalveLixFragment, key: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(fragmentThis, key)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {

    val filteredList: ArrayList<DiaryModel>? = fragmentThis.diaries?.let {
        val list = ArrayList<DiaryModel>()
        for (diaryModel in it) {
            val lowerCase = diaryModel.type.lowercase(Locale.ROOT)
            val findStaffId = if (key == R.id.item_my_tasks) {
                val staffIds = diaryModel.staffIds
                if (staffIds != null && staffIds.isNotEmpty()) {
                    SessionPrefs.getUserId() in staffIds
                } else {
                    true
                }
            } else {
                // Other keys map to a lowercase type name. For example, item_diary_leave keeps
                // only items whose type is "al". An unmapped key yields null, so ?: true keeps
                // every item.
                when (key) {
                    R.id.item_diary_admin -> "admin"
                    R.id.item_diary_leave -> "al"
                    R.id.item_diary_event -> "event"
                    R.id.item_diary_birthday -> "birthday"
                    R.id.item_diary_reminder -> "follow up"
                    R.id.item_diary_meeting -> "meeting"
                    R.id.item_diary_tour -> "centre tour"
                    else -> null
                }?.let {
                    lowerCase == it
                } ?: true
            }
            if (findStaffId) {
                list.add(diaryModel)
            }
        }
        list
    }
    withContext(Dispatchers.Main) {
        DalveLixListUpdate(fragmentThis, filteredList, null).invoke(this, null)
    }
}
}
