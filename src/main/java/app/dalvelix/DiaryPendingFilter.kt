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
                // A diary with no staffIds counts as assigned to the current user.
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
    // With nothing pending, the count update is skipped and keeps its previous value.
    if (arrayList != null && arrayList.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            DiaryCountUpdate(dalveLixFragment, arrayList, null).invoke(this, null)
        }
    }
}
