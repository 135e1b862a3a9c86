package app.dalvelix

import api.ApiResult
import app.sync2.DalveLixUpdater
import app.ui.listing.SessionPrefs
import au.com.dortelio.ui.staffcommunications.diary.DalveLixViewModel
import flow.ApiFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope
import me.SessionHolder

/**
 * Marks one diary task as done, with the comment, the way the diary dialog's submit does it (every submit; the box only shows the comment):
 * DalveLixUpdater posts it and CollectSecondFlow hands the result to the events flow, where
 * DiaryObserver marks the row at [position] completed.
 */
fun DalveLixViewModel.updateTaskStatus(diaryId: String, completed: Boolean, comment: String, position: Int) {
    val updater = DalveLixUpdater(userRepository, SessionPrefs.getCentreId(), SessionPrefs.getUserId(),
        SessionPrefs.getUserToken(), SessionHolder.instance.getFullName(), arrayOf(diaryId, comment, completed.toString()), position)
    ApiFlow(updater).flowOn(Dispatchers.IO).onEach { CollectSecondFlow(this)(it as ApiResult<*>) }.launchIn(viewModelScope)
}
