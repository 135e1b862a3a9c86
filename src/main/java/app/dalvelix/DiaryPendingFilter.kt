/*
 * Narrows the fragment's diaries to the items still pending for the signed-in user and passes that
 * list to DiaryCountUpdate on the main thread; when diaries is null, no update runs.
 */
package app.dalvelix

import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.DiaryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterPending(dalveLixFragment: DalveLixFragment
) {
    val arrayList: ArrayList<out DiaryModel>? = dalveLixFragment.diaries
        ?.let { diaries ->
            val newList = ArrayList<DiaryModel>()
            for (diaryItem in diaries) {
                // An item passes only if it is not completed and its staffIds is null, empty or
                // contains the current user id.
                val inUserIds =
                    if (!diaryItem.staffIds.isNullOrEmpty()) {
                        diaryItem.staffIds.contains(SessionPrefs.getUserId())
                    } else true
                if (inUserIds && !diaryItem.isTaskCompleted) {
                    newList.add(diaryItem)
                }
            }
            newList
        }
    // The count update also runs when nothing is pending, so the count can drop to zero.
    if (arrayList != null) {
        withContext(Dispatchers.Main) {
            DiaryCountUpdate(dalveLixFragment, arrayList, null).invoke(this, null)
        }
    }
}
