/*
 * Splits diary models by type, ignoring case: the task screen keeps only items of type "task",
 * other screens keep everything else, and the result goes to DiaryListSetter on the main thread.
 */
package app.dalvelix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import au.com.dortelio.domain.model.DiaryModel

suspend fun filterTasks(list: List<DiaryModel>, fragment: DalveLixFragment) {
    val filteredList = list.filter { diaryItem ->
        val type = diaryItem.type.lowercase(Locale.US)
        if (fragment.isTaskScreen) {
            type == "task"
        } else {
            type != "task"
        }
    }
    withContext(Dispatchers.Main) {
        DiaryListSetter(fragment,
            filteredList as? MutableList<DiaryModel>, null).invoke(this, null)
    }
}
